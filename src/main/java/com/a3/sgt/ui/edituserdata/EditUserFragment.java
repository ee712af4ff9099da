/*
 * Shows a form for the user's name, email, gender and birth date, with the date split into year,
 * month and day spinners, and drives it through EditUserPresenter. On attach, the host must be a
 * ComponentProvider, whose component injects the presenter. Once the view exists, the fragment
 * attaches itself to the presenter and requests the user data; showUserData then builds the
 * spinners and validators before filling them in. Save passes the raw field text and the selected
 * spinner items to the presenter. Errors and success are shown through the EditUserView callbacks,
 * and the view is detached in onDestroyView.
 */
package com.a3.sgt.ui.edituserdata;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.base.adapter.DateSpinnerAdapter;
import com.a3.sgt.ui.base.adapter.FormHintSpinnerAdapter;
import com.a3.sgt.ui.model.DateItem;
import com.a3.sgt.ui.model.GenderItem;
import com.a3.sgt.ui.myatresplayer.base.ComponentProvider;
import com.a3.sgt.ui.util.DateUtils;
import com.a3.sgt.ui.util.FormUtils;
import com.a3.sgt.ui.widget.SnackbarUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EditUserFragment extends BaseFragment implements EditUserView {

  /**
   * Used only to tag the Timber log written when the birthday cannot be mapped to spinner
   * positions.
   */
  private static final String logTag = EditUserFragment.class.getSimpleName();

  /**
   * Receives the styled, partly clickable info text from setupPasswordText rather than user input.
   */
  @BindView(R.id.edit_user_password_edittext) TextInputEditText mPassword;

  @BindView(R.id.user_avatar) TextView mUserAvatar;
  @BindView(R.id.edit_user_layout) LinearLayout mEditUserLayout;
  @BindView(R.id.edit_user_name_inputlayout) TextInputLayout mNameInputLayout;
  @BindView(R.id.edit_user_email_inputlayout) TextInputLayout mEmailInputLayout;
  @BindView(R.id.edit_user_born_year_spinner_layout) TextInputLayout mBornyearInputLayout;
  @BindView(R.id.edit_user_gender_layout) TextInputLayout mGenderInputLayout;
  @BindView(R.id.edit_user_email_edittext) TextInputEditText mEmailEditText;
  @BindView(R.id.edit_user_name_edittext) TextInputEditText mNameEditText;
  @BindView(R.id.edit_user_gender_spinner) Spinner mGenderSpinner;
  @BindView(R.id.edit_user_born_year_spinner) Spinner mYearSpinner;
  @BindView(R.id.edit_user_born_day_spinner) Spinner mDaySpinner;
  @BindView(R.id.edit_user_born_month__spinner) Spinner mMonthSpinner;

  /**
   * Set by the inject call in onAttach from the host's ActivityComponent, and null until then.
   */
  @Inject EditUserPresenter presenter;

  public static EditUserFragment newInstance() {
    return new EditUserFragment();
  }

  @Override public int getLayoutResId() {
    return R.layout.fragment_edit_user_data;
  }

  /**
   * The view is attached before loadUserData is called, so the presenter already has a view to
   * deliver data and errors to.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    presenter.loadUserData();
  }

  /**
   * Performs the same injection as the Context overload. A non-null host that is not a
   * ComponentProvider fails at once with a RuntimeException, because the presenter could not be
   * injected.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity != null) {
      if (!(activity instanceof ComponentProvider)) {
        throw new RuntimeException(
            activity.toString() + " must implement " + ComponentProvider.class.getName());
      } else {
        ((ComponentProvider) activity).getActivityComponent().inject(this);
      }
    }
  }

  /**
   * A null context is skipped without injecting. If the provider's getActivityComponent returns
   * null, the inject call throws a NullPointerException.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context != null) {
      if (!(context instanceof ComponentProvider)) {
        throw new RuntimeException(
            context.toString() + " must implement " + ComponentProvider.class.getName());
      } else {
        ((ComponentProvider) context).getActivityComponent().inject(this);
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The presenter stays null when no onAttach overload injected it, so detaching is guarded.
    if (presenter != null) {
      presenter.detachView();
    }
  }

  /**
   * A null userData leaves the form untouched. Otherwise the spinners and validators are rebuilt
   * first, so the later setSelection calls act on the new adapters; each date spinner falls back
   * to position 0 when its value cannot be found.
   */
  @Override public void showUserData(UserData userData) {
    if (userData != null) {
      setupPasswordText();
      setAvatarInitials(userData);
      mEditUserLayout.setVisibility(View.VISIBLE);
      setupValidation();

      String email = userData.getEmail();
      String name = userData.getFirstName();
      String birthdate = userData.getBirthday();
      UserData.Gender gender = userData.getGender();
      int daySelect = 0;
      int monthSelect = 0;
      int yearSelect = 0;

      if (!TextUtils.isEmpty(email)) mEmailEditText.setText(email);
      if (!TextUtils.isEmpty(name)) mNameEditText.setText(name);
      if (gender != null) {
        // The integer resources give the adapter position for each gender. Any non-null gender
        // other than MALE selects the female position.
        mGenderSpinner.setSelection(
            gender.equals(UserData.Gender.MALE) ? getResources().getInteger(R.integer.MALE_POSITION)
                : getResources().getInteger(R.integer.FEMALE_POSITION));
      }
      // The birthday must be non-null. An empty string skips this block and leaves the date
      // spinners where setupValidation put them.
      if (!birthdate.isEmpty()) {
        // year, month and day positions of the birthday
        Integer[] dateArray = DateUtils.toDateFields(DateUtils.parseDate(birthdate));
        List<String> months = DateUtils.getMonths();
        List<String> days = DateUtils.getDays();
        List<String> years = DateUtils.getYears();

        try {
          // indexOf(get(i)) returns i unless an earlier entry is equal, in which case it returns
          // that first match. For example, date fields {5, 2, 14} over distinct lists select
          // positions 5, 2 and 14. An out-of-range index throws and stops the remaining
          // assignments, so an invalid month keeps the year but leaves month and day at 0.
          yearSelect = years.indexOf(years.get(dateArray[0]));
          monthSelect = months.indexOf(months.get(dateArray[1]));
          daySelect = days.indexOf(days.get(dateArray[2]));
        } catch (Exception e) {
          // The error is logged instead of rethrown, so the form still shows and the unresolved
          // spinners stay at position 0.
          Timber.tag(logTag).e(e);
        }
        mYearSpinner.setSelection(yearSelect);
        mMonthSpinner.setSelection(monthSelect);
        mDaySpinner.setSelection(daySelect);
      }
    }
  }

  private void setAvatarInitials(UserData userData) {
    LayoutInflater.from(this.getActivity()).inflate(R.layout.item_toolbar_user_initials, null);

    // Initials take the first character of each non-empty part: "Ana" and "Ruiz" give "AR", and a
    // name alone gives "A". When both parts are empty, the avatar keeps its current text.
    String avatar = "";
    String name = userData.getFirstName();
    String surname = userData.getLastName();

    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(surname)) {
      avatar = String.valueOf(name.charAt(0)).concat(String.valueOf(surname.charAt(0)));
    } else if (!TextUtils.isEmpty(name)) {
      avatar = String.valueOf(name.charAt(0));
    } else if (!TextUtils.isEmpty(surname)) {
      avatar = String.valueOf(surname.charAt(0));
    }

    if (!TextUtils.isEmpty(avatar)) mUserAvatar.setText(avatar);
  }

  @Override public void showEmailError() {
    FormUtils.showError(mEmailInputLayout, R.string.invalid_email);
  }

  @Override public void showGenderError() {
    FormUtils.showError(mGenderInputLayout, R.string.invalid_gender);
  }

  @Override public void showSaveSuccess() {
    SnackbarUtils.make(mEditUserLayout, getString(R.string.edit_user_success_save_data)).show();
  }

  @Override public void showNameError() {
    FormUtils.showError(mNameInputLayout, R.string.invalid_name);
  }

  /**
   * setFilters replaces any existing filters on the name field with NameInputFilter. Both text
   * fields are then wired to the presenter's validators. Each call creates new adapters for all
   * four spinners, which resets their selections.
   */
  private void setupValidation() {
    InputFilter[] filterName = new InputFilter[] { new FormUtils.NameInputFilter() };

    mNameEditText.setFilters(filterName);
    FormUtils.addValidator(mNameEditText, mNameInputLayout, presenter::validateName);
    FormUtils.addValidator(mEmailEditText, mEmailInputLayout, presenter::validateEmail);

    setupGenderSpinner();
    setupYearSpinner();
    setupMonthSpinner();
    setupDaySpinner();
  }

  /**
   * Cancel saves nothing and leaves through the activity's back handling, including its
   * transition.
   */
  @OnClick(R.id.edit_user_cancel_button) void oncancelbuttonclicked() {
    getActivity().onBackPressed();
  }

  /**
   * The text is sent unvalidated, and the spinner items are cast to the item types of the adapters
   * built in setupValidation. A spinner given a different adapter type would throw
   * ClassCastException here.
   */
  @OnClick(R.id.edit_user_save_changes_button) void onsavechangesbuttonclicked() {
    presenter.saveUserData(mNameEditText.getText().toString(), mEmailEditText.getText().toString(),
        (DateItem) mYearSpinner.getSelectedItem(), (DateItem) mMonthSpinner.getSelectedItem(),
        (DateItem) mDaySpinner.getSelectedItem(), (GenderItem) mGenderSpinner.getSelectedItem());
  }

  private void setupGenderSpinner() {
    List<GenderItem> genderItems = buildGenderItems();
    FormHintSpinnerAdapter<GenderItem> adapter =
        new FormHintSpinnerAdapter<>(getActivity(), R.layout.item_register_spinner, R.layout.item_spinner_dropdown,
            R.string.register_sex_hint, new GenderItem(), genderItems);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    mGenderSpinner.setAdapter(adapter);
    // The gender spinner starts on the adapter's hint position, whereas the date spinners below
    // start at position 0.
    mGenderSpinner.setSelection(adapter.getHintPosition(), true);
    mGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every selection event, whatever its position, calls markSelected on the spinner's own
        // adapter.
        FormHintSpinnerAdapter<GenderItem> listener = (FormHintSpinnerAdapter<GenderItem>) parent.getAdapter();
        listener.markSelected();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private void setupYearSpinner() {
    List<DateItem> dateItems = buildYearItems();
    // The empty DateItem is passed as the hint item alongside the year list.
    DateSpinnerAdapter<DateItem> adapter =
        new DateSpinnerAdapter<>(getActivity(), R.layout.item_register_spinner, R.layout.item_spinner_dropdown,
            R.string.register_year_hint, new DateItem(""), dateItems);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    mYearSpinner.setAdapter(adapter);
    // Position 0 is the starting selection that showUserData keeps when no birthday position is
    // found.
    mYearSpinner.setSelection(0, true);
    mYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DateSpinnerAdapter<DateItem> listener = (DateSpinnerAdapter<DateItem>) parent.getAdapter();
        listener.markSelected();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private void setupDaySpinner() {
    // Days come from DateUtils.getDays, the same list showUserData indexes to choose the day
    // position.
    List<DateItem> dateItems = buildDayItems();
    DateSpinnerAdapter<DateItem> adapter =
        new DateSpinnerAdapter<>(getActivity(), R.layout.item_register_spinner, R.layout.item_spinner_dropdown,
            R.string.register_day_hint, new DateItem(""), dateItems);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    mDaySpinner.setAdapter(adapter);
    mDaySpinner.setSelection(0, true);
    mDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DateSpinnerAdapter<DateItem> listener = (DateSpinnerAdapter<DateItem>) parent.getAdapter();
        listener.markSelected();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private void setupMonthSpinner() {
    // Months come from DateUtils.getMonths, which showUserData also indexes, so both must see the
    // same order.
    List<DateItem> dateItems = buildMonthItems();
    DateSpinnerAdapter<DateItem> adapter =
        new DateSpinnerAdapter<>(getActivity(), R.layout.item_register_spinner, R.layout.item_spinner_dropdown,
            R.string.register_month_hint, new DateItem(""), dateItems);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
    mMonthSpinner.setAdapter(adapter);
    mMonthSpinner.setSelection(0, true);
    mMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DateSpinnerAdapter<DateItem> listener = (DateSpinnerAdapter<DateItem>) parent.getAdapter();
        listener.markSelected();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Labels and values are paired by index. The value array must be at least as long as the label
   * array, or the loop throws ArrayIndexOutOfBoundsException. The capacity of 2 is only an initial
   * size.
   */
  private List<GenderItem> buildGenderItems() {
    String[] stringsLabel = getResources().getStringArray(R.array.register_gender);
    String[] stringsValue = getResources().getStringArray(R.array.register_gender_values);
    List<GenderItem> genderItemList = new ArrayList<>(2);
    for (int i = 0; i < stringsLabel.length; i++) {
      genderItemList.add(new GenderItem(stringsLabel[i], stringsValue[i]));
    }
    return genderItemList;
  }

  /**
   * Entries keep DateUtils order, because showUserData selects by index into that same list.
   */
  private List<DateItem> buildYearItems() {
    List<String> yearList = DateUtils.getYears();
    List<DateItem> yearItems = new ArrayList<>(yearList.size());
    for (int i = 0; i < yearList.size(); i++) {
      yearItems.add(new DateItem(yearList.get(i)));
    }
    return yearItems;
  }

  private List<DateItem> buildDayItems() {
    List<String> dayList = DateUtils.getDays();
    List<DateItem> dayItems = new ArrayList<>(dayList.size());
    for (int i = 0; i < dayList.size(); i++) {
      dayItems.add(new DateItem(dayList.get(i)));
    }
    return dayItems;
  }

  private List<DateItem> buildMonthItems() {
    List<String> monthList = DateUtils.getMonths();
    List<DateItem> monthItems = new ArrayList<>(monthList.size());
    for (int i = 0; i < monthList.size(); i++) {
      monthItems.add(new DateItem(monthList.get(i)));
    }
    return monthItems;
  }

  /**
   * The link text is appended to the info text, and every span covers only the link. For example,
   * an info text of length 10 and a link of length 6 give spans over characters 10 to 16. The bold
   * span is inclusive at both ends, so text inserted at its edges also becomes bold, while the
   * colour and click spans are not.
   */
  private void setupPasswordText() {
    String infoText = getString(R.string.edit_user_password_text);
    String linkText = getString(R.string.edit_user_password_text_link);
    Spannable serviceTermsSpannable = new SpannableString(infoText + linkText);

    serviceTermsSpannable.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.red_atresplayer)),
        infoText.length(), infoText.length() + linkText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    serviceTermsSpannable.setSpan(new StyleSpan(Typeface.BOLD), infoText.length(),
        infoText.length() + linkText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    // Drawing removes the default underline, and clicks do nothing.
    ClickableSpan linkSpan = new ClickableSpan() {
      @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }

      @Override public void onClick(View widget) {
      }
    };
    serviceTermsSpannable.setSpan(linkSpan, infoText.length(),
        infoText.length() + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mPassword.setText(serviceTermsSpannable);
    // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
    mPassword.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
