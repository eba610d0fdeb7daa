// Stand-in for androidx.core.view.ContentInfoCompat (its Compat constructor is package-private); only what callers use.
package app.view;

public class ContentPayload {
    /**
     * The argument is dropped in this stub, unlike ContentInfoCompat, which keeps it and answers
     * its getters from it.
     */
    public ContentPayload(ContentSource compat) {
    }
}
