/*
 * Stateless singleton provider whose get() builds a new KeyValueFinder on each call, so this
 * provider never reuses an instance.
 */
package app.basketball.ranking;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {

  public static final ConfigFactory INSTANCE = new ConfigFactory();

  public static ConfigFactory create() {
    return INSTANCE;
  }

  public static KeyValueFinder provideConfig() {
    return new KeyValueFinder();
  }

  @Override
  public KeyValueFinder get() {
    return provideConfig();
  }
}
