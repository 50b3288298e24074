package com.github.catvod;

/**
 * The address of the plugin process's loopback proxy. SpiderService sets it when it starts;
 * SpiderCallTask and the spiders read it to build proxy URLs.
 */
public class Proxy {
    private static volatile String url;
    private static volatile int port;

    public static void configure(String url, int port) {
        Proxy.url = url;
        Proxy.port = port;
    }

    public static String getUrl() {
        return url;
    }

    public static int getPort() {
        return port;
    }
}
