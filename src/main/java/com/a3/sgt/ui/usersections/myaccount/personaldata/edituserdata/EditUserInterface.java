package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * getResultLauncher returns the host's launcher for the password and email screens.
 */
public interface EditUserInterface {
	void closeScreen();
	ActivityResultLauncher<Intent> getResultLauncher();
}
