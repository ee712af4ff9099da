/*
 * Turns an API error type into a MessageDialog whose message and subtitle strings come from
 * resources. HTTP errors and login errors pick their own messages, and any other error type falls
 * back to the generic message. The subtitle is the login label unless the login error description
 * is "BAJA".
 */
package com.a3.sgt.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.MessageDialog;

public class ApiErrorUtils {

    public MessageDialog createErrorDialog(Context context, DataManagerError.APIErrorType errorType) {
        String messageStr = null;
        boolean subtitle = true;

        // NOT_FOUND gets its own message, while UNKNOWN and every other HTTP value share the
        // generic one.
        if(errorType instanceof DataManagerError.HTTPAPIErrorType) {
            DataManagerError.HTTPAPIErrorType httpError = (DataManagerError.HTTPAPIErrorType)errorType;
            switch (httpError) {
                case NOT_FOUND:
                    messageStr = context.getString(R.string.error_api_not_found);
                    break;
                case UNKNOWN:
                default:
                    messageStr = context.getString(R.string.error_api_generic);
                    break;
            }
        }
        else if(errorType instanceof DataManagerError.LoginAPIError) {
            DataManagerError.LoginAPIError loginApiError = (DataManagerError.LoginAPIError)errorType;
            String errorDescription = loginApiError.getLoginErrorResponse().getErrorDescription();

            // A null or empty description counts as an invalid login. Otherwise the exact string
            // is matched, so "PDTE_CONFIRMACION" yields the email-confirmation message with the
            // login label as subtitle.
            if (TextUtils.isEmpty(errorDescription)) {
                messageStr = context.getString(R.string.error_api_invalid_login);
            } else {
                switch (errorDescription) {
                    case "PDTE_CONFIRMACION":
                        messageStr = context.getString(R.string.error_api_send_email_confirmation);
                        break;
                    case "BAJA":
                        messageStr = context.getString(R.string.error_api_user_not_validated);
                        subtitle = false;
                        break;
                    default:
                        messageStr = context.getString(R.string.error_api_invalid_login);
                        break;
                }
            }
        }

        if (messageStr == null) {
            messageStr = context.getString(R.string.error_api_generic);
        }
        // Example: description "BAJA" gives the user-not-validated message with an empty subtitle,
        // and every other case keeps the login label.
        String subtitleStr = subtitle ? context.getString(R.string.login_loginLabel) : "";
        return new MessageDialog(messageStr, subtitleStr);
    }
}
