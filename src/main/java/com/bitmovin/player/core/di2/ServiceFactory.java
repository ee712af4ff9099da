/*
 * Supplies an ImpressionService by asking the stored PeriodId for it on each get.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.impression.ImpressionService;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ImpressionService> {
  private final PeriodId periodId;

  public ServiceFactory(PeriodId periodId) {
    this.periodId = periodId;
  }

  /**
   * Returns the PeriodId's result directly, with no Preconditions.f step and no cast.
   */
  public static ImpressionService provide(PeriodId periodId) {
    return periodId.provideImpressionService();
  }

  @Override
  public ImpressionService get() {
    return provide(this.periodId);
  }

  public static ServiceFactory create(PeriodId periodId) {
    return new ServiceFactory(periodId);
  }
}
