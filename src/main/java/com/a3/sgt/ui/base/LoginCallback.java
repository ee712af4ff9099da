/*
 * Bundles every value needed to open package selection into an RxJava Consumer. A boolean that
 * arrives later from a reactive source can then trigger navigation without the subscriber holding
 * those values itself. The constructor only stores its arguments. accept hands all of them to
 * BaseActivity.startPackageSelection unchanged and in constructor order, adding the emitted
 * boolean as the final argument.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.data.model.ConfigPackage;
import com.a3.sgt.data.model.ProductPackage;
import com.a3.sgt.utils.Constants;

import io.reactivex.functions.Consumer;

public final class LoginCallback implements Consumer<Boolean> {
    public final BaseActivity activity;
    public final ProductPackage product;
    public final String productCode;
    public final ConfigPackage config;
    public final String userId;
    public final String password;
    public final String sessionToken;
    public final int requestCode;
    public final boolean isDownload;
    public final Constants.LoginNavigationOrigin loginOrigin;
    public final String returnTarget;

    public LoginCallback(BaseActivity activity, ProductPackage product, String productCode, ConfigPackage config, String userId, String password, String sessionToken, final int requestCode, boolean isDownload, Constants.LoginNavigationOrigin loginOrigin, String returnTarget) {
        this.activity = activity;
        this.product = product;
        this.productCode = productCode;
        this.config = config;
        this.userId = userId;
        this.password = password;
        this.sessionToken = sessionToken;
        this.requestCode = requestCode;
        this.isDownload = isDownload;
        this.loginOrigin = loginOrigin;
        this.returnTarget = returnTarget;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // Each emission repeats the same call, since every field is final and nothing is cleared
        // after use.
        BaseActivity.startPackageSelection(activity, product, productCode, config, userId, password, sessionToken, requestCode, isDownload, loginOrigin, returnTarget, aBoolean);
    }
}
