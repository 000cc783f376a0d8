package com.prilano.services.model;

/**
 * Banner list response that wraps Banner entries in Output.
 */
public class Banners extends Output<Banner> {
}
