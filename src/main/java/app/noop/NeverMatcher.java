/*
 * A Matcher that rejects every input, with a shared instance and a factory that hands that
 * instance out.
 */
package app.noop;

import source.AdInfo;

/**
 * A {@link Matcher} that never matches with any {@link Matcher.Input}
 */
public class NeverMatcher<R> implements Matcher<R> {
  public static final NeverMatcher<?> INSTANCE = new NeverMatcher();
  public static final MatcherFactory<?> FACTORY = new NeverMatcher.NeverMatcherFactory();

  public static <R> MatcherFactory<R> factory() {
    return (MatcherFactory<R>) FACTORY;
  }

  @Override
  public boolean matches(Object r, Input Input) {
    return false;
  }

  public static class NeverMatcherFactory<R> implements MatcherFactory<R> {
    /**
     * Ignores the ad info and debug flag; the unchecked cast works for any R because matches takes
     * Object and the matcher holds no R-typed state.
     */
    @Override
    public Matcher<R> create(AdInfo adInfo, boolean forceDebug) {
      return (Matcher<R>) INSTANCE;
    }
  }
}
