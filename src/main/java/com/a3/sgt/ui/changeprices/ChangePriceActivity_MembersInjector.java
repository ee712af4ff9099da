/*
 * Fills the three injectable fields of a ChangePriceActivity from Dagger providers: a ViewModel
 * factory, a change-price manager and a payment-method checker. The constructor or create stores
 * the providers. Each injectMembers call then takes one value from each provider and passes it to
 * a static setter that writes the field directly. The static setters can also be called on their
 * own to set one field without any provider.
 */
package com.a3.sgt.ui.changeprices;

import androidx.lifecycle.ViewModelProvider;

import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.payment.PaymentMethodAvailable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePriceActivity_MembersInjector implements MembersInjector<ChangePriceActivity> {

    /**
     * These providers are raw, so the value types are checked only by the casts in injectMembers,
     * and a provider that returns another type fails there with a ClassCastException.
     */
    private Provider viewModelFactoryProvider;
    private Provider changePriceManagerProvider;
    private Provider paymentMethodAvailableProvider;

    public ChangePriceActivity_MembersInjector(Provider viewModelFactoryProvider, Provider changePriceManagerProvider,
                                               Provider paymentMethodAvailableProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.changePriceManagerProvider = changePriceManagerProvider;
        this.paymentMethodAvailableProvider = paymentMethodAvailableProvider;
    }

    public static MembersInjector<ChangePriceActivity> create(Provider viewModelFactoryProvider,
                                                              Provider changePriceManagerProvider,
                                                              Provider paymentMethodAvailableProvider) {
        return new ChangePriceActivity_MembersInjector(viewModelFactoryProvider, changePriceManagerProvider,
                paymentMethodAvailableProvider);
    }

    @Override
    public void injectMembers(ChangePriceActivity instance) {
        // The providers are read in this order on every call, so any side effect of get happens
        // for the ViewModel factory first. With a null instance the first get still runs before
        // the assignment throws a NullPointerException.
        injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        injectChangePriceManager(instance, (ChangePriceManager) changePriceManagerProvider.get());
        injectPaymentMethodAvailable(instance, (PaymentMethodAvailable) paymentMethodAvailableProvider.get());
    }

    public static void injectChangePriceManager(ChangePriceActivity instance, ChangePriceManager changePriceManager) {
        instance.changePriceManager = changePriceManager;
    }

    public static void injectPaymentMethodAvailable(ChangePriceActivity instance,
                                                    PaymentMethodAvailable paymentMethodAvailable) {
        instance.paymentMethodAvailable = paymentMethodAvailable;
    }

    public static void injectViewModelFactory(ChangePriceActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
