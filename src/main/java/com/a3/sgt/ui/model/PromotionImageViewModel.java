/*
 * Holds a promotion image's id, name, premium flag and a key-to-value map of its extra fields. The
 * Builder turns a list of PromotionImageField into that map, and build copies the builder's
 * current values into a new instance.
 */
package com.a3.sgt.ui.model;

import com.a3.sgt.data.model.PromotionImageField;

import java.util.ArrayList;
import java.util.HashMap;

public final class PromotionImageViewModel {
    private final boolean premium;
    private final String name;
    private final String id;
    /**
     * Null when the builder's setFields was never called; otherwise a map built from the field
     * list.
     */
    private final HashMap<String,String> fields;

    public HashMap<String, String> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPremium() {
        return premium;
    }

    public PromotionImageViewModel(Builder builder) {
        id =  builder.id;
        name = builder.name;
        premium = builder.premium;
        fields = builder.fields;
    }

    public static final class Builder {
        private String id ;
        private String name ;
        private boolean premium ;
        private HashMap<String,String> fields ;

        public Builder setId(String pId) {
            id = pId;
            return this;
        }

        public Builder setName(String pName) {
            name = pName;
            return this;
        }

        public Builder setPremium(boolean pPremium) {
            premium = pPremium;
            return this;
        }

        /**
         * Each call builds a fresh map, so an earlier built instance keeps its own map. A null
         * list gives an empty map. With duplicate keys the later entry wins, so fields ("k","a")
         * then ("k","b") leave k mapped to "b".
         */
        public Builder setFields(ArrayList<PromotionImageField> pFields) {
            HashMap<String,String> fieldsMap = new HashMap<>();
            if (pFields != null) {
                for (PromotionImageField field : pFields) {
                    fieldsMap.put(field.getKey(), field.getValue());
                }
            }
            fields = fieldsMap;
            return this;
        }

        public PromotionImageViewModel build() {
            return new PromotionImageViewModel(this);
        }

    }
}
