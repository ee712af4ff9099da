/*
 * Sets up an XStream parser from the annotations on the given model classes, and wraps its mapper
 * so that XML elements matching no declared field are skipped rather than failing the parse.
 */
package com.dorroria.multimedia.data.parser.action;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.mapper.MapperWrapper;

public class XStreamIgnoreElements extends XStream {
    public XStreamIgnoreElements(Class[] mondeles){
        this.processAnnotations(mondeles);
    }

    @Override
    protected MapperWrapper wrapMapper(MapperWrapper next) {
        return new MapperWrapper(next) {
            @Override
            public boolean shouldSerializeMember(@SuppressWarnings("rawtypes") Class definedIn, String fieldName) {
                // XStream reports an element that matches no field with Object as its defining
                // class, so returning false here drops that element.
                if (definedIn == Object.class) return false;
                return super.shouldSerializeMember(definedIn, fieldName);
            }
        };
    }
}
