/*
 * Carries three independent strings, a url and two pieces of content text, and implements
 * Serializable so instances can go through Java object serialization.
 */
package com.drarodor.ysz.neteast.bean;

import java.io.Serializable;

public class JumpBean implements Serializable {


      /**
       * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding
       * or renaming a field makes earlier serialized forms unreadable.
       */
      private String  url;
      private String content;
      private String endContent;

    public String getContent() {
        return content;
    }

    public String getEndContent() {
        return endContent;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndContent(String endContent) {
        this.endContent = endContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
