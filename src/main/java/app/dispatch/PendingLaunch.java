/*
 * A launch started for a fragment and not yet answered: the fragment's who string and the request
 * code to give back with the result.
 */
package app.dispatch;

public final class PendingLaunch {
    public final String fragmentWho;
    public final int requestCode;

    public PendingLaunch(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
