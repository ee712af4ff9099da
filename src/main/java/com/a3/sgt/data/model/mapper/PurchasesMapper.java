/*
 * Converts purchase and package entities from the core use-case layer (the *BO types) into the
 * app's data-model types. It also turns purchase responses into PurchasePackageDB rows tagged with
 * a user id. Public list methods loop over their input and pass each element to a single-item
 * mapper, so nested objects such as fields, configs, prices, packages, pending events and
 * attributes are converted inside the constructor calls that use them. The class has no fields, so
 * calls never affect one another. Null handling differs by mapper: some substitute empty defaults,
 * some return null, and others read their argument directly.
 */
package com.a3.sgt.data.model.mapper;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Attributes;
import com.a3.sgt.data.model.ConfigPackage;
import com.a3.sgt.data.model.FieldObj;
import com.a3.sgt.data.model.PackageInternalType;
import com.a3.sgt.data.model.PackageSubscription;
import com.a3.sgt.data.model.PackageSubscriptionResponse;
import com.a3.sgt.data.model.PackageSubscriptionResponseKt;
import com.a3.sgt.data.model.PackagesAndSubscription;
import com.a3.sgt.data.model.PendingEvent;
import com.a3.sgt.data.model.PricePackage;
import com.a3.sgt.data.model.ProductPackage;
import com.a3.sgt.data.model.PurchasePackageDB;
import com.a3.sgt.data.model.PurchaseSubscription;
import com.a3.sgt.data.model.PurchasesPackagesResponse;
import com.velrilix.atresplayercore.usecase.entity.AttributesBO;
import com.velrilix.atresplayercore.usecase.entity.ConfigBO;
import com.velrilix.atresplayercore.usecase.entity.FieldBO;
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO;
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionBO;
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionResponseBO;
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO;
import com.velrilix.atresplayercore.usecase.entity.PendingEventBO;
import com.velrilix.atresplayercore.usecase.entity.PriceBO;
import com.velrilix.atresplayercore.usecase.entity.ProductPackageBO;
import com.velrilix.atresplayercore.usecase.entity.PurchaseSubscriptionBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchasesMapper {

    @Inject
    public PurchasesMapper() {
    }

    /**
     * Builds one PurchasePackageDB row by storing the caller's commonUserId next to the response's
     * id, premium flag and name, so every row from one call to the public map(String, List)
     * carries the same user id.
     */
    private PurchasePackageDB map(String commonUserId, PurchasesPackagesResponse item) {
        return new PurchasePackageDB(
                commonUserId,
                item.getId(),
                item.isPremium(),
                item.getName()
        );
    }

    /**
     * A missing AttributesBO and a null third-party value both yield Attributes(""), so
     * PurchaseSubscription always receives a non-null Attributes; for example, an attributesBO
     * whose thirdParty is null gives Attributes("").
     */
    private Attributes mapAttributes(AttributesBO attributesBO) {
        return attributesBO != null && attributesBO.getThirdParty() != null ? new Attributes(
                attributesBO.getThirdParty()) : new Attributes("");
    }

    /**
     * Keeps the input's order and size: each ConfigBO goes through mapConfigPackage, so three
     * configs give a three-element list in the same order, and an empty list gives an empty list.
     */
    private List<ConfigPackage> mapConfigPackages(List<ConfigBO> configBOS) {
        List<ConfigPackage> configPackages = new ArrayList<>();
        for (ConfigBO configPackage : configBOS) {
            configPackages.add(mapConfigPackage(configPackage));
        }
        return configPackages;
    }

    /**
     * FieldObj's constructor takes the value before the key; swapping these two getters would
     * silently exchange the pair.
     */
    private FieldObj mapField(FieldBO fieldBO) {
        return new FieldObj(fieldBO.getValue(), fieldBO.getKey());
    }

    /**
     * One FieldObj per FieldBO, in input order; used for both package fields and product package
     * fields.
     */
    private List<FieldObj> mapFieldList(List<FieldBO> fields) {
        List<FieldObj> fieldObjList = new ArrayList<>();
        for (FieldBO field : fields) {
            fieldObjList.add(mapField(field));
        }
        return fieldObjList;
    }

    /**
     * A null package is replaced by a placeholder with an empty id, premium false, no fields,
     * excludeCountries false and an empty reconciliation field, so a mapped PurchaseSubscription
     * never carries a null package.
     */
    private PackageSubscription mapPackage(PackageSubscriptionBO packageBO) {
        if (packageBO != null) {
            return new PackageSubscription(
                    packageBO.getId(),
                    packageBO.getPremium(),
                    mapFieldList(packageBO.getFields()),
                    packageBO.getExcludeCountries(),
                    packageBO.getReconciliationField());
        } else {
            return new PackageSubscription("", false, new ArrayList<FieldObj>(),
                    false, "");
        }
    }

    /**
     * Unlike mapPackage, a missing pending event maps to null rather than to a placeholder. When
     * present, all thirteen values are copied one to one in constructor order.
     */
    private PendingEvent mapPendingEvent(@Nullable PendingEventBO pendingEventBO) {
        if (pendingEventBO != null) {
            return new PendingEvent(pendingEventBO.getCreatedDate(),
                    pendingEventBO.getLastModifiedDate(), pendingEventBO.getId(),
                    pendingEventBO.getUserId(), pendingEventBO.getEventType(),
                    pendingEventBO.getSourcePackageId(), pendingEventBO.getTargetPackageId(),
                    pendingEventBO.getTargetPackageConfigurationId(), pendingEventBO.getCountry(),
                    pendingEventBO.getExecutionDate(), pendingEventBO.getExecuted(),
                    pendingEventBO.getValid(), pendingEventBO.getProvider());
        } else {
            return null;
        }
    }

    /**
     * Copies amount, currency and decimal places unchanged, with no scaling or rounding applied
     * here.
     */
    private PricePackage mapPricePackage(PriceBO price) {
        return new PricePackage(price.getAmount(),
                price.getCurrency(), price.getDecimalPlaces());
    }

    /**
     * Returns null for a null purchase, so lists from mapPurchasesSubscriptions and the
     * subscription slot of a PackagesAndSubscription can hold nulls. Otherwise the values are
     * copied in constructor order with three nested conversions: the package (placeholder when
     * absent), the attributes (empty when absent) and the pending event (null when absent).
     */
    private PurchaseSubscription mapPurchaseSubscription(PurchaseSubscriptionBO purchase) {
        if (purchase != null) {
            return new PurchaseSubscription(
                    purchase.getId(),
                    purchase.getUserId(),
                    purchase.getPackageId(),
                    purchase.getSubscripcionDate(),
                    purchase.getAmount(),
                    purchase.getCurrency(),
                    purchase.getSinceDate(),
                    purchase.getUntilDate(),
                    purchase.getStatus(),
                    purchase.getPremium(),
                    purchase.getTicket(),
                    purchase.getRecurrentAgreementId(),
                    purchase.getCountry(),
                    purchase.getLastStatusModifiedDate(),
                    purchase.getPeriodType(),
                    purchase.getPeriodFrequency(),
                    purchase.getFirstSubscriptionCountry(),
                    purchase.getPaymentCountry(),
                    purchase.getCancelDate(),
                    purchase.getRenewalPending(),
                    purchase.isApple(),
                    purchase.getTitle(),
                    mapPackage(purchase.getPackageBo()),
                    purchase.getUserOfferId(),
                    mapAttributes(purchase.getAttributes()),
                    mapPendingEvent(purchase.getPendingEventBO()),
                    purchase.getExternalActivationUrl()
            );
        }
        // Reached only when purchase is null.
        return null;
    }

    /**
     * Public so that a single config can be converted on its own; mapConfigPackages calls it for
     * each list element, and the nested price is converted by mapPricePackage.
     */
    public ConfigPackage mapConfigPackage(ConfigBO configPackage) {
        return new ConfigPackage(
                configPackage.getId(),
                configPackage.getPeriodType(),
                configPackage.getPeriodFrequency(),
                configPackage.getLabel(),
                configPackage.getAppleId(),
                configPackage.getGoogleId(),
                mapPricePackage(configPackage.getPrice()),
                configPackage.getType(),
                configPackage.getConfigOfferId(),
                configPackage.getOfferId(),
                configPackage.getOfferTexts()
        );
    }

    /**
     * Translates the core enum into the app enum. Most constants keep their name, but
     * PREMIUM_NACIONAL_NA becomes PREMIUM_NO_ADS, and any constant without a case falls to OTHER,
     * so a new PackageInternalTypeBO value needs its own case here to keep its identity.
     */
    public PackageInternalType mapPackageInternalType(PackageInternalTypeBO packageInternalType) {
        switch (packageInternalType) {
            case PREMIUM:
                return PackageInternalType.PREMIUM;
            case PREMIUM_PLUS_NATIONAL:
                return PackageInternalType.PREMIUM_PLUS_NATIONAL;
            case PREMIUM_DISNEY:
                return PackageInternalType.PREMIUM_DISNEY;
            case PREMIUM_INTERNATIONAL:
                return PackageInternalType.PREMIUM_INTERNATIONAL;
            case PREMIUM_NACIONAL_NA:
                // This is the only case whose target name differs from its source name.
                return PackageInternalType.PREMIUM_NO_ADS;
            case NOVELS_NOVA:
                return PackageInternalType.NOVELS_NOVA;
            default:
                return PackageInternalType.OTHER;
        }
    }

    /**
     * Each pair is converted independently: the product package goes through mapProductPackage and
     * the subscription through mapPurchaseSubscription, which may leave the subscription null. The
     * output keeps the input's order.
     */
    public ArrayList<PackagesAndSubscription> mapPackagesAndSubsciptions(List<PackagesAndSubscriptionBO> packagesAndSubscription) {
        ArrayList<PackagesAndSubscription> retorno = new ArrayList<>();
        for (PackagesAndSubscriptionBO pas :
                packagesAndSubscription) {

            PackagesAndSubscription packagesAndSubscription1 = new PackagesAndSubscription(
                    mapProductPackage(pas.getProductPackage()),
                    mapPurchaseSubscription(pas.getSubscription()));

            retorno.add(packagesAndSubscription1);
        }
        return retorno;
    }

    /**
     * Fields and configs go through the list mappers, and internalDevName goes through
     * mapPackageInternalType, so the result holds the app enum rather than the core one. The other
     * values are copied in constructor order.
     */
    public ProductPackage mapProductPackage(ProductPackageBO bo) {
        return new ProductPackage(
                bo.getId(),
                bo.getName(),
                bo.getTitle(),
                bo.getPremium(),
                bo.getType(),
                bo.getProductsIds(),
                bo.getExcludeCountries(),
                mapFieldList(bo.getFields()),
                bo.getCountry(),
                bo.getInfoUrl(),
                bo.getImageUrl(),
                bo.getArea(),
                mapConfigPackages(bo.getConfigs()),
                bo.getMaxProfiles(),
                bo.getMaxQuality(),
                bo.getAllowsDownload(),
                bo.getCrossGradeMap(),
                mapPackageInternalType(bo.getInternalDevName()),
                bo.getCookiesPackage()
        );
    }

    /**
     * One ProductPackage per input element, in the same order, returned as a mutable ArrayList.
     */
    public ArrayList<ProductPackage> mapProductPackagesList(List<ProductPackageBO> packagesBO) {
        ArrayList<ProductPackage> productPackages = new ArrayList<>();
        for (ProductPackageBO productPackage : packagesBO) {
            productPackages.add(mapProductPackage(productPackage));
        }
        return productPackages;
    }

    /**
     * Drops the subscription half of each pair: it first collects the product package BOs and then
     * hands them to mapProductPackagesList, so two pairs give a two-element list of packages.
     */
    public List<ProductPackage> mapProductPackagesNoSubscriptions(List<PackagesAndSubscriptionBO> packagesAndSubscription) {
        List<ProductPackageBO> productPackages = new ArrayList<>();
        for (PackagesAndSubscriptionBO pas :
                packagesAndSubscription) {
            productPackages.add(pas.getProductPackage());
        }
        return mapProductPackagesList(productPackages);
    }

    public List<PurchaseSubscription> mapPurchasesSubscriptions(List<PurchaseSubscriptionBO> purchases) {
        List<PurchaseSubscription> purchaseSubscriptionList = new ArrayList<>();
        for (PurchaseSubscriptionBO purchase : purchases) {
            purchaseSubscriptionList.add(mapPurchaseSubscription(purchase));
        }
        return purchaseSubscriptionList;
    }

    /**
     * The textual code is turned into an enum through PackageSubscriptionResponseKt.getEnumByText;
     * result and description pass through unchanged.
     */
    public PackageSubscriptionResponse mapSubscriptionResponse(PackageSubscriptionResponseBO packageSubscriptionResponse) {
        return new PackageSubscriptionResponse(
                packageSubscriptionResponse.getResult(),
                PackageSubscriptionResponseKt.getEnumByText(packageSubscriptionResponse.getCode()),
                packageSubscriptionResponse.getDescription()
        );
    }

    /**
     * Unlike the other list mappers, this one accepts a null list and returns an empty one. Each
     * response becomes a row tagged with commonUserId; for example, two responses for user "u1"
     * give two rows that both carry "u1".
     */
    public List<PurchasePackageDB> map(String commonUserId, List<PurchasesPackagesResponse> purchases) {
        List<PurchasePackageDB> items = new ArrayList<>();
        if (purchases != null) {
            for (int i = 0; i < purchases.size(); i++) {
                items.add(map(commonUserId, purchases.get(i)));
            }
        }
        return items;
    }
}
