/*
 * Extras key for the Application that a view model may need.
 */
package viewmodel;

public final class ViewModelKeys {
    public static final String APPLICATION_KEY = "viewmodel.application";
}
