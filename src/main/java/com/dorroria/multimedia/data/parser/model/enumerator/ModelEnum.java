package com.dorroria.multimedia.data.parser.model.enumerator;

import com.dorroria.multimedia.data.parser.model.Canales;
import com.dorroria.multimedia.data.parser.model.ContentData;
import com.dorroria.multimedia.data.parser.model.Vast;

/**
 * Only root response types are listed; nested models such as Multimedias are reached through their
 * fields.
 */
public class ModelEnum {
    /* Mapeado de clases que corresponde con la respuesta XML */
    public static final Class[] MODELS_VAST = new Class[] {
            Canales.class,
            ContentData.class,
            Vast.class
    };
}
