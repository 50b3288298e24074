package unnamed;

/** A created spider and the siteKey it was made for; calls on one instance lock on it. */
public final class SpiderInstance {
    public final Object spider;
    public final String siteKey;

    public SpiderInstance(Object spider, String siteKey) {
        this.spider = spider;
        this.siteKey = siteKey;
    }
}
