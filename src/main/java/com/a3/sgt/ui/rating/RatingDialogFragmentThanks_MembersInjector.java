/*
 * Gives a RatingDialogFragmentThanks its survey launcher checker after the fragment is built.
 * create stores a provider in a new injector, and each injectMembers call pulls one checker from
 * that provider. The static injectSurveyLauncherChecker then writes the checker into the
 * fragment's field, and callers that already hold a checker can also use it directly.
 */
package com.a3.sgt.ui.rating;

import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RatingDialogFragmentThanks_MembersInjector
        implements MembersInjector<RatingDialogFragmentThanks> {
  /**
   * Read again on each injection, so whether fragments share a checker depends on the provider.
   */
  private final Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider;

  public RatingDialogFragmentThanks_MembersInjector(Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    this.surveyLauncherCheckerProvider = surveyLauncherCheckerProvider;
  }

  public static MembersInjector<RatingDialogFragmentThanks> create(Provider<SurveyLauncherChecker> surveyLauncherCheckerProvider) {
    return new RatingDialogFragmentThanks_MembersInjector(surveyLauncherCheckerProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragmentThanks instance) {
    injectSurveyLauncherChecker(instance, surveyLauncherCheckerProvider.get());
  }

    /**
     * @param instance fragment instance
     * @param surveyLauncherChecker survey launcher checker instance
     */
    public static void injectSurveyLauncherChecker(RatingDialogFragmentThanks instance,
            SurveyLauncherChecker surveyLauncherChecker) {
        instance.surveyLauncherChecker = surveyLauncherChecker;
    }
}
