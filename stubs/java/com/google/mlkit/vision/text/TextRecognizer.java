package com.google.mlkit.vision.text;

/** Stand-in for Google ML Kit (com.google.mlkit, not served): the type of a text recogniser; no recognition model is here. */
public interface TextRecognizer {
}
