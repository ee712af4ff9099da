/*
 * Decides whether this tracker instance falls inside a sampling percentage, and remembers a
 * per-install random number across launches. isSamplingAllowed is the entry point. It returns true
 * with the DEFAULT decision when no selector or action is set; otherwise evaluateSampling compares
 * the selector percentage with a number from 1 to 99 kept in the "Conviva" SharedPreferences under
 * "srn". That number is created once, saved, and reused, so the same install gets the same outcome
 * while the percentage is unchanged. A percentage of 0, or one outside 0–99, removes the saved
 * number, so the next evaluation in range draws a fresh one.
 */
package com.conviva.apptracker.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.sampling.Action;
import com.conviva.apptracker.sampling.Sampling;
import com.conviva.apptracker.sampling.SamplingDecision;
import com.conviva.apptracker.sampling.Selector;

import java.util.Random;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ControlledIngestion implements Configuration {

    private final String TAG = ControlledIngestion.class.getSimpleName();
    private final int MAX_PERCENTAGE = 100;

    private Selector selector;
    private Action act;

    private int previousSavedNo;

    /**
     * Starts as DERIVED. create() and the pass-through branches overwrite it with DEFAULT, and the
     * other branches leave it unchanged.
     */
    private String samplingDecision = SamplingDecision.DERIVED.toString();

    private void clearSavedNumber(Context ctx) {
        SharedPreferences sharedPref = ctx.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
        if (sharedPref != null) {
            sharedPref.edit()
                    .remove("srn").commit();
        }
    }

    public ControlledIngestion() {

    }

    /**
     * Builds an instance with a 100 percent selector and a new Action. A percentage of 100 is
     * outside the 0–99 range, so evaluateSampling takes its else branch: it clears the saved
     * number and allows sampling.
     */
    public static ControlledIngestion create(){
        ControlledIngestion controlledIngestion= new ControlledIngestion();
        Selector selector = new Selector();
        selector.setPercentage(100);
        controlledIngestion.selector=selector;

        controlledIngestion.act= new Action();
        controlledIngestion.setSamplingDecision(SamplingDecision.DEFAULT.name());
        return controlledIngestion;
    }

    /**
     * A stored 0 counts as "no number yet", because generateRandomNumber never returns 0. A new
     * number is then drawn and committed before it is returned. If the preferences object is null,
     * the last in-memory value is returned, which is 0 on a fresh instance.
     */
    private Integer loadPreviousSavedNo(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("Conviva", Context.MODE_PRIVATE);
        if (sharedPref != null) {
            previousSavedNo = sharedPref.getInt("srn", 0);
            if (previousSavedNo == 0) {
                previousSavedNo = generateRandomNumber();
                savePreviousSavedNo(previousSavedNo, sharedPref);
            }
        }
        return previousSavedNo;
    }

    /**
     * nextInt(100) gives 0–99, and a 0 is redrawn, so the result is always 1–99.
     */
    private int generateRandomNumber() {
        Random rand = new Random();
        int temp = rand.nextInt(MAX_PERCENTAGE);

        if (temp < 1) {
            return generateRandomNumber();
        } else
            return temp;
    }

    /**
     * With percentage p in 1–99, only the RCFG type can pass, and only when the saved number n
     * satisfies n <= p. For example, p = 30 with n = 25 returns true, while n = 31 returns false.
     * NONE always returns false. Any other type sets DEFAULT and returns true.
     */
    private boolean evaluateSampling(Context context) {

        if (selector.getPercentage() >= 0 && selector.getPercentage() < MAX_PERCENTAGE) {
            if (selector.getPercentage() == 0) {
                clearSavedNumber(context);
                return false;
            } else {
                if (act.getSamplingType().equalsIgnoreCase(Sampling.RCFG.toString()) || act.getSamplingType().equalsIgnoreCase(Sampling.NONE.toString())) {

                    // The call on the left also creates and saves the number when it is missing.
                    // It therefore runs for NONE as well, even though NONE never passes.
                    if (loadPreviousSavedNo(context) <= selector.getPercentage() && act.getSamplingType().equalsIgnoreCase(Sampling.RCFG.toString())) {
                        Logger.debug(TAG, "Previous cached number is " + previousSavedNo);
                        Logger.debug(TAG, "Percentage number is " + selector.getPercentage());
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    setSamplingDecision(SamplingDecision.DEFAULT.name());
                    return true;
                }
            }
        } else {
            clearSavedNumber(context);
            Logger.debug(TAG, "Previous cached number reset to 1");
            Logger.debug(TAG, "Percentage number is " + selector.getPercentage());
            return true;
        }

    }

    private void savePreviousSavedNo(int previousSavedNo, SharedPreferences sharedPref) {
        this.previousSavedNo = previousSavedNo;
        if (sharedPref != null) {
            sharedPref.edit()
                    .putInt("srn", previousSavedNo).commit();
        }
    }

    public int getPreviousSavedNo() {
        return previousSavedNo;
    }

    public String getSamplingDecision() {
        return samplingDecision;
    }

    public Selector getSelector() {
        // When no selector is set, this returns a new Selector without storing it, so later calls
        // each get a different object.
        return selector != null ? selector : new Selector();

    }

    public boolean isSamplingAllowed(Context context) {
        // Only the default constructor leaves these null. Such an instance always allows sampling.
        if (this.selector == null || this.act == null) {
            setSamplingDecision(SamplingDecision.DEFAULT.name());
            return true;
        } else return evaluateSampling(context);
    }

    public void setSamplingDecision(String decision) {
        samplingDecision = decision;
    }

}
