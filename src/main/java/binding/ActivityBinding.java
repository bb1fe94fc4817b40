/*
 * What a plugin gets of its host activity: it can listen for the results of the activities that
 * the host started.
 */
package binding;

import messaging.ResultListener;

public interface ActivityBinding {
    void addListener(ResultListener listener);
}
