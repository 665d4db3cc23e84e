package com.melnonix.malucoach.lt.utils;

public class HtmlUtils {

    /**
     * Wraps an HTML fragment from the server in a page sized to the WebView: images and tables are
     * scaled down to the screen width instead of overflowing it. Null gives an empty page.
     */
    public static String getNewContent(String htmlText) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;} table{max-width:100%;} body{word-wrap:break-word;}</style>"
                + "</head><body>"
                + (htmlText == null ? "" : htmlText)
                + "</body></html>";
    }
}
