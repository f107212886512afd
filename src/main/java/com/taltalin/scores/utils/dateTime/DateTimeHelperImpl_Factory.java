/*
 * Dagger factory for DateTimeHelperImpl with no inputs: create() returns the single shared
 * factory, and get() goes through provideInstance() to build a new helper each time.
 */
package com.taltalin.scores.utils.dateTime;

import dagger.internal.Factory;

public final class DateTimeHelperImpl_Factory implements Factory<DateTimeHelperImpl> {
  private static final DateTimeHelperImpl_Factory INSTANCE = new DateTimeHelperImpl_Factory();

  @Override
  public DateTimeHelperImpl get() {
    return provideInstance();
  }

  public static DateTimeHelperImpl provideInstance() {
    return new DateTimeHelperImpl();
  }

  public static DateTimeHelperImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as provideInstance(), available for callers that construct the helper outside
   * injection.
   */
  public static DateTimeHelperImpl newDateTimeHelperImpl() {
    return new DateTimeHelperImpl();
  }
}
