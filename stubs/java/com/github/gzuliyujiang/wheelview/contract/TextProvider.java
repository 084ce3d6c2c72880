// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served by the registry): called members only.
package com.github.gzuliyujiang.wheelview.contract;

/** An item that gives the text a wheel shows for it. */
public interface TextProvider {
    String provideText();
}
