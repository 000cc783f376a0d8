package com.prilano.utils;

public interface Constant {
    String BASE_URL = "https://api.library.example/";
}
