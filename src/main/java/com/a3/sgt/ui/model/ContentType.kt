/*
 * Three content kinds, looked up by their exact name.
 */
package com.a3.sgt.ui.model

enum class ContentType {
    DEFAULT, SHORT, EXTRA;

    companion object {
        @JvmStatic
        fun getContentTypeByName(name:String?):ContentType{
            ContentType.values().forEach {type ->
                if (type.name == name){
                    return type
                }
            }
            // A null, unmatched or differently cased name falls back to DEFAULT.
            return DEFAULT
        }
    }
}
