/*
 * Subclasses FileProvider unchanged, inheriting all its file-sharing behaviour.
 */
package com.drarodor.mobilenurse_library.custom.provider;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
