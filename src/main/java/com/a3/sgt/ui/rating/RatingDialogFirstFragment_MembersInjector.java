/*
 * Sets the survey launcher checker on a RatingDialogFirstFragment once the fragment exists. create
 * wraps a provider in a new injector, and injectMembers takes one checker from that provider on
 * each call. It hands the checker to the static injectSurveyLauncherChecker, which assigns the
 * fragment's field directly.
 */
package com.a3.sgt.ui.rating;

import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RatingDialogFirstFragment_MembersInjector
        implements MembersInjector<RatingDialogFirstFragment> {
  /**
   * Queried on every injectMembers call, so whether several fragments share one checker depends on
   * what the provider returns.
   */
  private final Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider;

  public RatingDialogFirstFragment_MembersInjector(Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    this.surveyLauncherCheckerProvider = surveyLauncherCheckerProvider;
  }

  public static MembersInjector<RatingDialogFirstFragment> create(Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    return new RatingDialogFirstFragment_MembersInjector(surveyLauncherCheckerProvider);
  }

  @Override
  public void injectMembers(RatingDialogFirstFragment instance) {
    injectSurveyLauncherChecker(instance, surveyLauncherCheckerProvider.get());
  }

    /**
     * @param instance fragment
     * @param surveyLauncherChecker survey launcher checker instance
     */
    public static void injectSurveyLauncherChecker(RatingDialogFirstFragment instance,
            SurveyLauncherChecker surveyLauncherChecker) {
        instance.surveyLauncherChecker = surveyLauncherChecker;
    }
}
