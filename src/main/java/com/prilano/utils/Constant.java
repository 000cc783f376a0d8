/*
 * Built-in service address used when no base URL is saved, and the two orderby values that list
 * requests send.
 */
package com.prilano.utils;

public interface Constant {
    String BASE_URL = "https://api.library.example/";
    String ORDERBY_POPULAR = "ib.field_bestsellers_value";
    String ORDERBY_RECOMMEND = "recommend";
}
