/*
 * Drives a three-step user sign-up screen. Step 1 collects account details, step 2 collects
 * personal details and sends the registration, and step 3 checks a secure code and activates the
 * account, after which a final state hides the form and shows a confirmation. The registerStep
 * field records the visible step, and onNextBt, validateStep and showStep together decide whether
 * the user may move on. Three AsyncTasks do the network work: one loads the country list into a
 * shared cache, one posts the user as JSON and keeps the ResultUser response, and one activates
 * the account using the id from that response, so registration must succeed before activation can
 * run. Static fields let the static date picker fragment and the timeout handler reach the
 * birthdate field and the shared progress dialog.
 */
package com.a3.sgt.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.AppHelper;
import com.a3.sgt.AppState;
import com.a3.sgt.customcomponents.SpinnerHolder;
import com.a3.sgt.model.user.Country;
import com.a3.sgt.model.user.ResultUser;
import com.a3.sgt.model.user.User;
import com.comscore.analytics.comScore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    /**
     * Compared against each Country's toString() to decide whether the postal code field is shown,
     * and used as the sole entry when no country list is available.
     */
    private final String spainCountryName = "ESPA\u00d1A";
    /**
     * Opened in an external viewer by onNubeox.
     */
    private final String dataProtectionUrl = "http://www.help.example/ayuda/proteccDatos";

    /**
     * Static so the static DatePickerFragment can write the chosen date into it; it refers to the
     * field of the most recently created instance.
     */
    static EditText birthdateEdit;
    TextView step1Text, step2Text, step3Text;
    RelativeLayout layoutStep1, layoutStep2, layoutStep3;
    EditText emailEdit, passwordEdit, repeatPasswordEdit, aliasEdit, postalCodeEdit;
    EditText phoneEdit, nameEdit, lastnameEdit, secureCodeEdit;
    SpinnerHolder countrySpinner;
    RelativeLayout countryContainer;
    RadioButton femaleRadio, maleRadio;
    CheckBox nubeoxCheck, advertisingCheck;
    RadioGroup genderGroup;
    private RegisterUserTask registerTask;
    private ActivateUserTask activateTask;
    private CountriesLoadTask countriesTask;
    /**
     * Visible step, 1 to 3; onNextBt and onStepClick branch on it, and showStep keeps it in sync
     * (showing step 4 leaves it unchanged).
     */
    private int registerStep;
    /**
     * Static so it can call the static dismissProgress; showProgress posts message 0 with a
     * 30-second delay, and handleMessage closes whatever dialog progressDialog holds at that
     * moment.
     */
    private static Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissProgress();
        }
    };
    /**
     * Shared by all three tasks; each showProgress call replaces it, so dismissProgress only
     * closes the most recent dialog.
     */
    private static Dialog progressDialog;
    /**
     * Main-thread handler passed to AppHelper.showMessage along with activity.
     */
    private Handler handler;
    private Activity activity;
    /**
     * Registration response; validateStep(3) compares its secure code with the typed one and
     * ActivateUserTask reads its user id from it, so both depend on RegisterUserTask having filled
     * it.
     */
    ResultUser resultUser;
    /**
     * Activation response read by onUserValidated; null means the request failed or was never
     * sent.
     */
    com.a3.sgt.model.user.Result activateResult;
    /**
     * Account being built; prefilled from the intent extra, otherwise a new User, and filled from
     * the form in RegisterUserTask.onPreExecute.
     */
    protected User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        step1Text = (TextView) findViewById(R.id.step1);
        step2Text = (TextView) findViewById(R.id.step2);
        step3Text = (TextView) findViewById(R.id.step3);

        layoutStep1 = (RelativeLayout) findViewById(R.id.layout_step1);
        layoutStep2 = (RelativeLayout) findViewById(R.id.layout_step2);
        layoutStep3 = (RelativeLayout) findViewById(R.id.layout_step3);

        emailEdit = (EditText) findViewById(R.id.email_edit);
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        repeatPasswordEdit = (EditText) findViewById(R.id.repeat_password_edit);
        aliasEdit = (EditText) findViewById(R.id.alias_edit);
        genderGroup = (RadioGroup) findViewById(R.id.gender_group);
        birthdateEdit = (EditText) findViewById(R.id.birthdate_edit);
        postalCodeEdit = (EditText) findViewById(R.id.postal_code_edit);
        countryContainer = (RelativeLayout) findViewById(R.id.country_spinner);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        lastnameEdit = (EditText) findViewById(R.id.lastname_edit);
        secureCodeEdit = (EditText) findViewById(R.id.codeEditText);

        femaleRadio = (RadioButton) findViewById(R.id.female);
        maleRadio = (RadioButton) findViewById(R.id.male);
        nubeoxCheck = (CheckBox) findViewById(R.id.nubeox_check);
        advertisingCheck = (CheckBox) findViewById(R.id.advertising_check);

        maleRadio.setChecked(true);

        // The country list in AppState is shared across screens, so a previous load lets this
        // screen fill the spinner at once instead of starting CountriesLoadTask.
        if (AppState.countries != null && AppState.countries.size() > 0) {
            populateCountries();
        } else {
            countriesTask = new CountriesLoadTask();
            countriesTask.execute();
        }

        //Selecciona la fecha de nacimiento
        birthdateEdit.setText("");
        // Opening the picker on focus gain covers the first tap into the field; the click listener
        // below covers later taps while it already has focus.
        birthdateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickerDialog(v);
                }
            }
        });
        birthdateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(v);
            }
        });

        handler = new Handler();
        activity = this;

        // A caller may resume at a later step; without the extra the flow starts at 1.
        registerStep = getIntent().getIntExtra("EXTRA_REGISTER_STEP", 1);
        user = (User) getIntent().getSerializableExtra("EXTRA_REGISTER_USER");

        // Restoring a passed-in user refills the fields and then calls onNextBt(null) to run
        // validation for the current step: from step 1 that moves on to step 2, from step 2 it
        // sends the registration, and from step 3 it checks the secure code.
        if (user != null) {
            emailEdit.setText(user.getEmail());
            passwordEdit.setText(user.getPassword());
            repeatPasswordEdit.setText(user.getPassword());
            nameEdit.setText(user.getName());
            lastnameEdit.setText(user.getSurname());
            aliasEdit.setText(user.getUsername());
            postalCodeEdit.setText(user.getZipcode());
            phoneEdit.setText(user.getPhone());

            // Gender is stored as the radio button label text (see RegisterUserTask.onPreExecute),
            // so any value other than the male label selects female.
            if (maleRadio.getText().equals(user.getGender())) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }

            // The birthdate is kept as epoch milliseconds in a string, the form RegisterUserTask
            // writes; a null or non-numeric value throws, is logged, and leaves the field empty.
            try {
                long date = Long.parseLong(user.getBirthdate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);

                String birthdate = AppHelper.formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                birthdateEdit.setText(birthdate);

            } catch (Exception e) {
                Logger.error("RegisterActivity", "Error setting birthdate");
            }

            onNextBt(null);
        } else {
            user = new User();
        }

        // Runs after onNextBt so the step it chose is the one shown; e.g. step 1 with a valid
        // restored user ends up showing step 2.
        showStep(registerStep);
    }

    /**
     * Builds the country spinner from the cached list, or from a single Spain entry with id "1"
     * when the cache is null or empty, e.g. after a failed load. The spinner is created in code
     * via SpinnerHolder and added to countryContainer, so countrySpinner stays null until this
     * runs.
     */
    private void populateCountries() {

        List<Country> countryList = new ArrayList<>();

        if (AppState.countries != null && AppState.countries.size() > 0) {
            countryList = AppState.countries;
        } else {
            countryList.add(new Country("1", spainCountryName));
        }

        countrySpinner = new SpinnerHolder(this);
        countryContainer.addView(countrySpinner.getView());

        // ArrayAdapter shows each Country through its toString(), the same text the listener
        // compares with spainCountryName.
        ArrayAdapter<Country> spinnerArrayAdapter = new ArrayAdapter<Country>(this, R.layout.spinner_countries, countryList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        countrySpinner.setAdapter(spinnerArrayAdapter);
        countrySpinner.setSelection(0);
        // Final copy so the anonymous listener can index it by position.
        final List<Country> countries = countryList;

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The postal code is only asked for, validated and sent while the selected
                // country's text equals spainCountryName.
                if (countries.get(position).toString().equals(spainCountryName)) {
                    postalCodeEdit.setVisibility(View.VISIBLE);
                } else {
                    postalCodeEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

    }

    public void onResume() {
        super.onResume();

        // The action bar title is set up only in debug configuration and when both the helper and
        // the bar exist.
        if (AppConfig.debug && actionBarHelper != null && getSupportActionBar() != null) {
            actionBarHelper.setup(getSupportActionBar(), getLayoutInflater(), getResources().getString(R.string.screen_register), true);
        }

        // Reports foreground entry and exit to the analytics library, paired in onResume and
        // onPause.
        comScore.onEnterForeground();
        Logger.debug("RegisterActivity", "comScore.onEnterForeground()");
    }

    public void onPause() {
        super.onPause();

        comScore.onExitForeground();
        Logger.debug("RegisterActivity", "comScore.onExitForeground");
    }

    /**
     * Returns true without inflating anything, so the options menu has no items of its own.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public void onLegal(View v) {
        Intent i = new Intent(this, LegalActivity.class);
        startActivity(i);
    }

    /**
     * Opens the data protection page through whatever app handles ACTION_VIEW for that URI.
     */
    public void onNubeox(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(dataProtectionUrl));
        startActivity(i);
    }

    /**
     * Handles taps on the step labels: step 1 can be revisited unless the flow is at step 3, step
     * 2 is reachable only forward from step 1 after that step validates, and any other label does
     * nothing.
     */
    public void onStepClick(View v) {
        switch (v.getId()) {
            case R.id.step1:
                if (registerStep == 3) {
                    return;
                }
                showStep(1);
                break;
            case R.id.step2:
                if (registerStep == 1) {
                    if (validateStep(1)) {
                        showStep(2);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The fragment writes the chosen date into birthdateEdit through onDateSet; the view argument
     * is ignored.
     */
    public void showDatePickerDialog(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    public void onLoginLink(View v) {
        Intent i = new Intent(this, UserActivity.class);
        startActivity(i);
    }

    /**
     * Advances the flow after validating the current step: step 1 shows step 2 locally, step 2
     * starts RegisterUserTask and step 3 starts ActivateUserTask; the tasks move to the next step
     * themselves once the server answers with result 0.
     */
    public void onNextBt(View v) {
        if (registerStep == 1) {
            if (validateStep(1)) {
                showStep(2);
            }
        } else if (registerStep == 2) {
            if (validateStep(2)) {
                registerTask = new RegisterUserTask();
                registerTask.execute((Void) null);
            }
        } else if (registerStep == 3) {
            if (validateStep(3)) {
                activateTask = new ActivateUserTask();
                activateTask.execute((Void) null);
            }
        }
    }

    /**
     * Shows one step's layout and marks its label selected while clearing the others; case 4 is
     * the finished state, hiding all layouts and labels and showing the registered message, and
     * any other number changes nothing.
     */
    private void showStep(int step) {
        switch (step) {
            case 1:
                layoutStep1.setVisibility(View.VISIBLE);
                layoutStep2.setVisibility(View.GONE);
                layoutStep3.setVisibility(View.GONE);

                step2Text.setSelected(false);
                step3Text.setSelected(false);

                registerStep = 1;
                step1Text.setSelected(true);
                break;

            case 2:
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.VISIBLE);
                layoutStep3.setVisibility(View.GONE);

                step1Text.setSelected(false);
                step3Text.setSelected(false);

                registerStep = 2;
                step2Text.setSelected(true);
                break;

            case 3:
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.GONE);
                layoutStep3.setVisibility(View.VISIBLE);

                step1Text.setSelected(false);
                step2Text.setSelected(false);

                registerStep = 3;
                step3Text.setSelected(true);
                break;

            case 4:
                layoutStep1.setVisibility(View.GONE);
                layoutStep2.setVisibility(View.GONE);
                layoutStep3.setVisibility(View.GONE);

                step1Text.setVisibility(View.GONE);
                step2Text.setVisibility(View.GONE);
                step3Text.setVisibility(View.GONE);

                AppHelper.showMessage(R.string.user_registered, handler, activity);
                break;

            default:
                break;
        }
    }

    /**
     * Checks the fields of one step in order and stops at the first failure, showing an error on
     * that field, focusing it and returning false; steps without checks return true.
     */
    @SuppressLint("SimpleDateFormat")
    private boolean validateStep(int step) {

        switch (step) {
            case 1:

                if (!AppHelper.isValidEmail(emailEdit.getText().toString())) {
                    AppHelper.showError(getString(R.string.register_error_email), emailEdit);
                    emailEdit.requestFocus();
                    return false;
                }

                // Minimum lengths are password 6, name and last name 2, alias 4 characters; e.g. a
                // 5-character password fails here before the match check runs.
                if (passwordEdit.getText().toString().length() < 6) {
                    AppHelper.showError(getString(R.string.register_error_password_invalid), passwordEdit);
                    passwordEdit.requestFocus();
                    return false;
                }

                if (!passwordEdit.getText().toString().equals(repeatPasswordEdit.getText().toString())) {
                    AppHelper.showError(getString(R.string.register_error_password_do_not_match), repeatPasswordEdit);
                    repeatPasswordEdit.requestFocus();
                    return false;
                }

                if (nameEdit.getText().toString().length() < 2) {
                    AppHelper.showError(getString(R.string.register_error_name_invalid), nameEdit);
                    nameEdit.requestFocus();
                    return false;
                }

                if (lastnameEdit.getText().toString().length() < 2) {
                    AppHelper.showError(getString(R.string.register_error_lastname_invalid), lastnameEdit);
                    lastnameEdit.requestFocus();
                    return false;
                }

                if (aliasEdit.getText().toString().length() < 4) {
                    AppHelper.showError(getString(R.string.register_error_username_invalid), aliasEdit);
                    aliasEdit.requestFocus();
                    return false;
                }

                break;

            case 2:

                // An empty birthdate fails here; otherwise the text must parse as dd/MM/yyyy, the
                // same pattern RegisterUserTask uses to turn it into milliseconds.
                if (birthdateEdit.getText().toString().length() < 1) {
                    AppHelper.showError(getString(R.string.register_error_date_invalid), birthdateEdit);
                    birthdateEdit.requestFocus();
                    return false;
                }

                try {
                    new SimpleDateFormat("dd/MM/yyyy").parse(birthdateEdit.getText().toString());
                } catch (ParseException e) {
                    AppHelper.showError(getString(R.string.register_error_date_invalid), birthdateEdit);
                    birthdateEdit.requestFocus();
                    return false;
                }

                // Applies only while the field is visible, i.e. Spain is selected; the value must
                // have exactly five characters and parse to a number strictly between 513 and
                // 52006, so 28001 passes while 00513 parses to 513 and fails.
                if (postalCodeEdit.getVisibility() == View.VISIBLE) {
                    if (postalCodeEdit.getText().toString().length() != 5 ||
                            Integer.parseInt(postalCodeEdit.getText().toString()) <= 513 ||
                            Integer.parseInt(postalCodeEdit.getText().toString()) >= 52006) {
                        AppHelper.showError(getString(R.string.register_error_zipcode_invalid), postalCodeEdit);
                        postalCodeEdit.requestFocus();
                        return false;
                    }
                }

                // The phone is optional; a non-empty value must be 9 characters, start with 6 or 7
                // and parse as an int, e.g. 612345678 passes, 912345678 fails the prefix check and
                // "6123 5678" fails parsing.
                if (phoneEdit.getText().toString().length() > 0) {
                    if (phoneEdit.getText().toString().length() != 9) {
                        AppHelper.showError(getString(R.string.register_error_phone_invalid), phoneEdit);
                        phoneEdit.requestFocus();
                        return false;
                    }
                    if (!phoneEdit.getText().toString().startsWith("6") && !phoneEdit.getText().toString().startsWith("7")) {
                        AppHelper.showError(getString(R.string.register_error_phone_invalid_1), phoneEdit);
                        phoneEdit.requestFocus();
                        return false;
                    }
                    try {
                        Integer.parseInt(phoneEdit.getText().toString());
                    } catch (NumberFormatException nfe) {
                        AppHelper.showError(getString(R.string.register_error_phone_invalid_2), phoneEdit);
                        phoneEdit.requestFocus();
                        return false;
                    }
                    break;
                }

                break;

            case 3:
                // Compares the typed code with the secure code returned by the registration,
                // locally and with no request; it fails if registration has not produced a
                // response yet.
                if (resultUser == null || resultUser.getResultObject() == null || resultUser.getResultObject().getSecureCode() == null ||
                        !resultUser.getResultObject().getSecureCode().equals(secureCodeEdit.getText().toString())) {
                    AppHelper.showError(getString(R.string.register_error_securecode_invalid), secureCodeEdit);
                    secureCodeEdit.requestFocus();
                    return false;
                }

                break;

            default:
                break;
        }

        return true;
    }

    /**
     * Static so the static timeoutHandler can call it.
     */
    private static void dismissProgress() {
        AppUtils.dismissDialog(progressDialog);
    }

    /**
     * Null-safe because the stream stays null when the request throws before returning one; close
     * failures are only logged.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Logger.error("RegisterActivity", "Error closing stream", e);
            }
        }
    }

    /**
     * Removing any pending message 0 before posting a new one means only the latest dialog's
     * 30-second timer runs, e.g. starting the register task cancels the countries task's timer.
     */
    private void showProgress(AsyncTask<Void, Void, Void> task) {
        progressDialog = AppUtils.showProgressDialog(this, task);
        // Cierra el diálogo de progreso pasados 30 segundos
        timeoutHandler.removeMessages(0);
        timeoutHandler.sendEmptyMessageDelayed(0, 30000L);
    }

    @Override
    protected String[] getExtraResources() {
        return null;
    }

    /**
     * Fragmento que muestra el datePicker.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * Opens on today's date rather than any date already in the field.
         */
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * month is zero-based as DatePickerDialog reports it and is passed on unchanged to
         * AppHelper.formatDate.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String birthDate = AppHelper.formatDate(year, month, day);
            birthdateEdit.setText(birthDate);
        }
    }

    /**
     * Sends the registration: onPreExecute copies the form into user on the UI thread,
     * doInBackground posts it and stores resultUser, and onPostExecute chooses the next screen.
     */
    private class RegisterUserTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            return registerUser(params);
        }

        @Override
        protected void onPostExecute(final Void param) {
            onUserRegistered(param);
        }

        @SuppressLint("SimpleDateFormat")
        @Override
        protected void onPreExecute() {
            // onNextBt assigns registerTask before calling execute, so the dialog is tied to this
            // task.
            showProgress(registerTask);

            // Converts the dd/MM/yyyy text to epoch milliseconds as a string, the form onCreate
            // reads back; a parse failure leaves the previous birthdate on user.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date date = sdf.parse(birthdateEdit.getText().toString());
                user.setBirthdate("" + date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            user.setEmail(emailEdit.getText().toString());
            if (maleRadio.isChecked()) {
                user.setGender(maleRadio.getText().toString());
            } else if (femaleRadio.isChecked()) {
                user.setGender(femaleRadio.getText().toString());
            }
            user.setPassword(passwordEdit.getText().toString());
            user.setName(nameEdit.getText().toString());
            user.setPhone(phoneEdit.getText().toString());
            user.setSurname(lastnameEdit.getText().toString());
            user.setUsername(aliasEdit.getText().toString());
            // countrySpinner exists only after populateCountries has run.
            user.setCountryUser((Country) countrySpinner.getSelectedItem());
            user.setNubeox(nubeoxCheck.isChecked());
            user.setNoAdvertising(advertisingCheck.isChecked());

            // The zip code is copied only while the field is visible; otherwise user keeps
            // whatever zip code it already had.
            if (postalCodeEdit.getVisibility() == View.VISIBLE)
                user.setZipcode(postalCodeEdit.getText().toString());

            super.onPreExecute();
        }

        ;

        /**
         * Serializes user with Gson, posts it and parses the reply into resultUser; any exception
         * is logged and resultUser keeps its earlier value, null on a first attempt, which
         * onUserRegistered reports as a connection error.
         */
        protected Void registerUser(Void... params) {
            String userData;
            InputStream stream = null;
            try {
                Gson gson = new Gson();
                userData = gson.toJson(user);

                stream = ApiClient.postStream("https://backend.example/api/user/", userData);

                InputStreamReader reader = new InputStreamReader(stream);
                resultUser = gson.fromJson(reader, ResultUser.class);

                GsonBuilder builder = new GsonBuilder();
                builder.setPrettyPrinting().create();
                Logger.debug("RegisterActivity", "****************** json resultRegister \n" + new GsonBuilder().create().toJson(resultUser));

            } catch (Exception e) {
                Logger.error("RegisterActivity", "Error registering user", e);
            } finally {
                closeQuietly(stream);
            }
            return null;
        }

        ;

        /**
         * Result 0 moves to step 3 for the secure code; any other result shows the server's
         * description and stays on step 2.
         */
        protected void onUserRegistered(Void param) {
            Logger.debug("RegisterActivity", "onPostExecute");

            dismissProgress();

            try {
                if (resultUser != null) {
                    switch (resultUser.getResult()) {
                        case 0:
                            showStep(3);
                            break;
                        default:
                            AppHelper.showMessage(resultUser.getResultDes(), handler, activity);
                            break;

                    }
                } else {
                    AppHelper.showMessage(getString(R.string.connection_error), handler, activity);
                }
            } catch (Exception e) {
                Logger.error("RegisterActivity", "Error activando el usuario", e);
            }

        }

        ;
    }

    /**
     * Task que valida el usuario en segundo plano.
     */
    private class ActivateUserTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs only after validateStep(3) passes, and attaches its progress dialog in the same way
         * as the register task.
         */
        @Override
        protected Void doInBackground(Void... params) {
            return validateUser(params);
        }

        @Override
        protected void onPostExecute(final Void param) {
            onUserValidated(param);
        }

        @Override
        protected void onPreExecute() {
            showProgress(activateTask);
            super.onPreExecute();
        }

        ;

        /**
         * Needs the user id from the registration response; without it nothing is sent and
         * activateResult stays as it was. The id is put into the URL path with String.format, the
         * reply is parsed into activateResult, and errors are logged.
         */
        protected Void validateUser(Void... params) {

            InputStream stream = null;
            try {
                if (resultUser == null || resultUser.getResultObject() == null || resultUser.getResultObject().getIdUser() == null) {
                    Logger.debug("RegisterActivity", "No user data to send");
                    return null;
                }

                Gson gson = new Gson();
                String activateUserUrl = "https://backend.example/api/validateUser/%s";
                activateUserUrl = String.format(activateUserUrl, resultUser.getResultObject().getIdUser());
                stream = ApiClient.getStream(activateUserUrl, (List) null);

                InputStreamReader reader = new InputStreamReader(stream);
                activateResult = gson.fromJson(reader, com.a3.sgt.model.user.Result.class);

                GsonBuilder builder = new GsonBuilder();
                builder.setPrettyPrinting().create();
                Logger.debug("RegisterActivity", "****************** json resultActivate \n" + new GsonBuilder().create().toJson(activateResult));

            } catch (Exception e) {
                Logger.error("RegisterActivity", "Error activating user", e);
            } finally {
                closeQuietly(stream);
            }
            return null;
        }

        ;

        /**
         * Result 0 moves to the finished state via showStep(4); any other result shows the
         * server's description, and a null result is shown as a connection error.
         */
        protected void onUserValidated(Void param) {
            Logger.debug("RegisterActivity", "onPostExecute");

            dismissProgress();

            if (activateResult != null) {
                switch (activateResult.getResult()) {
                    case 0:
                        showStep(4);
                        break;
                    default:
                        AppHelper.showMessage(activateResult.getResultDes(), handler, activity);
                        break;
                }
            } else {
                AppHelper.showMessage(getString(R.string.connection_error), handler, activity);
            }
        }

        ;
    }


    /**
     * Loads the country list when AppState has none, then stores it there and builds the spinner.
     */
    private class CountriesLoadTask extends AsyncTask<Void, Void, Void> {

        /**
         * Filled on the background thread and read in onCountriesLoaded on the UI thread; stays
         * null if the request or parse fails.
         */
        List<Country> countries;

        @Override
        protected Void doInBackground(Void... params) {
            return loadCountries(params);
        }

        @Override
        protected void onPostExecute(final Void param) {
            onCountriesLoaded(param);
        }

        @Override
        protected void onPreExecute() {
            showProgress(countriesTask);
            super.onPreExecute();
        }

        ;

        protected Void loadCountries(Void... params) {

            InputStream stream = null;
            try {
                Gson gson = new Gson();
                String loadCountriedRequestUrl = "http://backend.example/api/countries";
                stream = ApiClient.getStream(loadCountriedRequestUrl, "application/json");
                InputStreamReader reader = new InputStreamReader(stream);

                // TypeToken carries the generic List<Country> type that Gson needs, since
                // List.class alone would lose the element type.
                Type listType = new TypeToken<List<Country>>() {
                }.getType();
                countries = gson.fromJson(reader, listType);
            } catch (Exception e) {
                Logger.error("RegisterActivity", "Error activating user", e);
            } finally {
                closeQuietly(stream);
            }
            return null;
        }

        ;

        protected void onCountriesLoaded(Void param) {
            Logger.debug("RegisterActivity", "onPostExecute");

            dismissProgress();

            // A null result is cached too; populateCountries then shows only the Spain entry, and
            // the next onCreate will try loading again because the cache is empty.
            AppState.countries = countries;

            populateCountries();
        }

        ;
    }

}
