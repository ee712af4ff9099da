/*
 * Describes a purchasable package with its offer configurations and key/value fields, and derives
 * from them the texts, prices, logo and checkout data a purchase flow needs. Most methods pick one
 * ConfigPackage from configs by index. They prefer that config's own offer texts and fall back to
 * package-level fields whose keys contain that config's id. getCheckoutItem turns a config into a
 * CheckoutItem whose kind comes from the config type or, if that is null, the package type. The
 * whole object, including the cross-grade map, is written to and rebuilt from a Parcel in one
 * fixed field order.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrilix.atresplayercore.usecase.entity.CrossgradeType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package object for the retrieve of packages
 */
public class ProductPackage implements Parcelable {

    /**
     * Type strings that getCheckoutItem compares against the config or package type.
     */
    private static final String PRODUCT_OFFER_TYPE = "OFFER";
    private static final String PRODUCT_PACKAGE_TYPE = "PACKAGE";
    private static final String PRODUCT_CODE_TYPE = "CODE";
    /**
     * Field keys looked up by getUrlLogoImage.
     */
    private static final String FIELD_LOGO_KEY = "packageLogo";
    private static final String FIELD_LOGO_MOBILE_KEY = "packageLogo";

    private final String id;
    private final String name;
    private final String title;
    private final boolean premium;
    private final String type;
    private final List<String> productsIds;
    private final boolean excludeCountries;
    private final List<FieldObj> fields;
    private final String country;
    private final String infoUrl;
    private final String imageUrl;
    private final String area;
    private final List<ConfigPackage> configs;
    private final int maxProfiles;
    private final int maxQuality;
    private final boolean allowsDownload;
    /**
     * Must be non-null when the package is parcelled, because writeSerializableMap reads its size
     * directly.
     */
    private final Map<String, CrossgradeType> crossGradeMap;
    private final PackageInternalType internalDevName;
    private final boolean cookiesPackage;

    public ProductPackage(String id, String name, String title, boolean premium, String type, List<String> productsIds, boolean excludeCountries, List<FieldObj> fields, String country,
                          String infoUrl,
                          String imageUrl,
                          String area,
                          List<ConfigPackage> configs,
                          int maxProfiles,
                          int maxQuality,
                          boolean allowsDownload,
                          Map<String, CrossgradeType> crossGradeMap,
                          PackageInternalType internalDevName,
                          boolean cookiesPackage
    ) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.premium = premium;
        this.type = type;
        this.productsIds = productsIds;
        this.excludeCountries = excludeCountries;
        this.fields = fields;
        this.country = country;
        this.infoUrl = infoUrl;
        this.imageUrl = imageUrl;
        this.area = area;
        this.configs = configs;
        this.maxProfiles = maxProfiles;
        this.maxQuality = maxQuality;
        this.allowsDownload = allowsDownload;
        this.crossGradeMap = crossGradeMap;
        this.internalDevName = internalDevName;
        this.cookiesPackage = cookiesPackage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPremium() {
        return premium;
    }

    public String getType() {
        return type;
    }

    public List<String> getProductsIds() {
        return productsIds;
    }

    public boolean isExcludeCountries() {
        return excludeCountries;
    }

    public List<FieldObj> getFields() {
        return fields;
    }

    public String getCountry() {
        return country;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getArea() {
        return area;
    }

    public List<ConfigPackage> getConfigs() {
        return configs;
    }

    public int getMaxProfiles() {
        return maxProfiles;
    }

    public int getMaxQuality() {
        return maxQuality;
    }

    public boolean isAllowsDownload() {
        return allowsDownload;
    }

    public Map<String, CrossgradeType> getCrossGradeMap() {
        return crossGradeMap;
    }

    public PackageInternalType getInternalDevName() {
        return internalDevName;
    }

    public boolean isCookiesPackage() {
        return cookiesPackage;
    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing ProductPackage instance.
     */
    public class DisplayPrice {
        public final String pricePart;
        public final String suffixPart;
        public final boolean isValid;

        public DisplayPrice(String pricePart, String suffixPart, boolean isValid) {
            this.pricePart = pricePart;
            this.suffixPart = suffixPart;
            this.isValid = isValid;
        }
    }

    /**
     * Splits the raw text at '/' into a price and an optional suffix: "9,99 €/mes" gives pricePart
     * "9,99 €" and suffixPart "mes". Text after a second '/' is dropped, and "9,99/" yields a null
     * suffix because split discards trailing empty strings. Returns null for null, empty or
     * whitespace-only input.
     */
    @Nullable
    public DisplayPrice getDisplayPrice(@Nullable String rawPrice) {

        if (rawPrice != null && !rawPrice.trim().isEmpty()) {
            String[] parts = rawPrice.split("/");
            String pricePart = parts.length > 0 ? parts[0].trim() : "";
            String suffixPart = parts.length > 1 ? parts[1].trim() : null;

            // checks if the pricePart contain a parsable price
            boolean isValid = !pricePart.isEmpty() &&
                    pricePart.replaceAll("[^\\d.,]", "")
                            .replace(",", "")
                            .replace(".", "")
                            .matches("\\d+");

            // isValid keeps only digits, dots and commas, removes the separators and requires at
            // least one digit to remain. "9,99 €" becomes "999" and is valid, while "Gratis"
            // becomes empty and is not.
            return new DisplayPrice(pricePart, suffixPart, isValid);
        }

        return null;
    }

    /**
     * Takes the config at position (an out-of-range index throws IndexOutOfBoundsException) and
     * prefers its non-empty OFFER_TEXT_CONDITIONS text. Otherwise it uses the first field whose
     * key contains "conditionsModalText" followed by the config id, e.g. "conditionsModalText12"
     * for id 12. Returns an empty string when neither source has text.
     */
    public String getOfferText(int position) {
        String offerText = "";

        ConfigPackage configPackage = configs.get(position);

        //If there is a description in product, that has more priority.
        String offerTextConditions = configPackage.getOfferTexts().get("OFFER_TEXT_CONDITIONS");
        if (offerTextConditions != null && !offerTextConditions.isEmpty()) {
            offerText = offerTextConditions;
        } else {
            for (FieldObj field : fields) {
                if (field.getKey().contains("conditionsModalText" + configPackage.getId())) {
                    offerText = field.getValue();
                    break;
                }
            }
        }

        return offerText;
    }

    /**
     * Resolves the config to its index by id, and returns an empty string when no config in this
     * package matches.
     */
    public String getPromoText(ConfigPackage configPackage) {
        int position = getPosition(configPackage);
        return position >= 0 ? getPromoText(position) : "";
    }

    /**
     * Unlike getOfferText, a promo text present in the config wins even when it is empty. Only a
     * null map or a missing OFFER_TEXT_PROMO entry falls back to the first field whose key
     * contains "promoButtonLabel" plus the config id.
     */
    public String getPromoText(int position) {
        String promoText = "";

        ConfigPackage configPackage = configs.get(position);
        String promoTextConfig = configPackage.getOfferTexts() != null && configPackage.getOfferTexts().get("OFFER_TEXT_PROMO") != null ? configPackage.getOfferTexts().get("OFFER_TEXT_PROMO") : null;

        if (promoTextConfig != null) {
            promoText = promoTextConfig;
        } else {
            for (FieldObj field : getFields()) {
                if (field.getKey().contains("promoButtonLabel" + configPackage.getId())) {
                    promoText = field.getValue();
                    break;
                }
            }
        }

        return promoText;
    }

    /**
     * Returns the index of the first config whose id equals the given config's id, ignoring case,
     * or -1 when the argument is null or nothing matches. Entries that are null or have a null id
     * are skipped.
     */
    private int getPosition(ConfigPackage configPackage) {
        int position = -1;
        for (int i = 0; i < getConfigs().size(); i++) {
            if (getConfigs().get(i) != null && getConfigs().get(i).getId() != null && configPackage != null && getConfigs().get(i).getId().equalsIgnoreCase(configPackage.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * The config's own type overrides the package type, and any type other than OFFER or CODE is
     * treated as PACKAGE. Only OFFER fills the offer id and config-offer id; the other kinds leave
     * both null. If both types are null, the string switch throws NullPointerException.
     */
    public CheckoutItem getCheckoutItem(int position) {
        CheckoutItem.CheckoutType checkoutType;
        String productId = null;
        String configOfferId = null;
        String type;

        if (getConfigs().get(position).getType() != null) {
            type = getConfigs().get(position).getType();
        } else {
            type = getType();
        }

        switch (type) {
            case PRODUCT_OFFER_TYPE:
                checkoutType = CheckoutItem.CheckoutType.OFFER;
                productId = getConfigs().get(position).getOfferId();
                configOfferId = getConfigs().get(position).getConfigOfferId();
                break;
            case PRODUCT_PACKAGE_TYPE:
                checkoutType = CheckoutItem.CheckoutType.PACKAGE;
                break;
            case PRODUCT_CODE_TYPE:
                checkoutType = CheckoutItem.CheckoutType.CODE;
                break;
            default:
                checkoutType = CheckoutItem.CheckoutType.PACKAGE;
                break;
        }

        return new CheckoutItem(getId(), checkoutType, getConfigs().get(position).getId(), productId, configOfferId);
    }

    /**
     * Appends to the list the constructor received, not a copy, so every holder of that list sees
     * the change. The list must support add.
     */
    public void addConfig(ConfigPackage configPackage) {
        this.configs.add(configPackage);
    }

    /**
     * Returns the value of the first field whose key is the logo key, or an empty string when no
     * field has it.
     */
    public String getUrlLogoImage() {
        String logoUrl = "";

        for (FieldObj field : fields) {
            if (field.getKey().equals(FIELD_LOGO_KEY)) {
                logoUrl = field.getValue();
                break;
            }
            if (field.getKey().equals(FIELD_LOGO_MOBILE_KEY) && logoUrl.isEmpty()) {
                logoUrl = field.getValue();
            }
        }
        return logoUrl;
    }

    /**
     * Writes the entry count and then each key and value as Serializable pairs, the exact layout
     * readSerializableMap expects.
     */
    public <K extends Serializable, V extends Serializable> void writeSerializableMap(@NonNull Parcel dest, @NonNull Map<K, V> map) {
        dest.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            dest.writeSerializable(entry.getKey());
            dest.writeSerializable(entry.getValue());
        }
    }

    /**
     * Reads the count written by writeSerializableMap and rebuilds a HashMap of that size. A key
     * or value of the wrong type makes Class.cast throw ClassCastException.
     */
    public <K extends Serializable, V extends Serializable> Map<K, V> readSerializableMap(@NonNull Parcel in, Class<K> keyClass, Class<V> valueClass) {
        int size = in.readInt();
        Map<K, V> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            K key = keyClass.cast(in.readSerializable());
            V value = valueClass.cast(in.readSerializable());
            map.put(key, value);
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte (1 or 0). Every write must keep the order of the reads in
     * the Parcel constructor, or later fields are read from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeByte((byte) (this.premium ? 1 : 0));
        dest.writeString(this.type);
        dest.writeStringList(this.productsIds);
        dest.writeByte((byte) (this.excludeCountries ? 1 : 0));
        dest.writeTypedList(this.fields);
        dest.writeString(this.country);
        dest.writeString(this.infoUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.area);
        dest.writeTypedList(this.configs);
        dest.writeInt(this.maxProfiles);
        dest.writeInt(this.maxQuality);
        dest.writeByte((byte) (this.allowsDownload ? 1 : 0));
        writeSerializableMap(dest, crossGradeMap);
        dest.writeSerializable(this.internalDevName);
        dest.writeByte((byte) (cookiesPackage ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel step by step. Lists written non-null come back as new ArrayLists, and
     * internalDevName is cast back from its Serializable form.
     */
    protected ProductPackage(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.premium = in.readByte() != 0;
        this.type = in.readString();
        this.productsIds = in.createStringArrayList();
        this.excludeCountries = in.readByte() != 0;
        this.fields = in.createTypedArrayList(FieldObj.CREATOR);
        this.country = in.readString();
        this.infoUrl = in.readString();
        this.imageUrl = in.readString();
        this.area = in.readString();
        this.configs = in.createTypedArrayList(ConfigPackage.CREATOR);
        this.maxProfiles = in.readInt();
        this.maxQuality = in.readInt();
        this.allowsDownload = in.readByte() != 0;
        this.crossGradeMap = readSerializableMap(in, String.class, CrossgradeType.class);
        this.internalDevName = (PackageInternalType) in.readSerializable();
        this.cookiesPackage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ProductPackage> CREATOR = new Parcelable.Creator<ProductPackage>() {
        @Override
        public ProductPackage createFromParcel(Parcel source) {
            return new ProductPackage(source);
        }

        @Override
        public ProductPackage[] newArray(int size) {
            return new ProductPackage[size];
        }
    };
}
