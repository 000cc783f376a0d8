/*
 * News list response: the shared result flag plus an output list typed to News.
 */
package com.prilano.services.model;

public class ArrayNews extends Output<News> {
}
