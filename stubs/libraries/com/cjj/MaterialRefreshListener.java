// Stand-in for MaterialRefreshLayout's MaterialRefreshListener (not served by any registry):
// only the members this app calls.
package com.cjj;

/**
 * Callbacks of {@link MaterialRefreshLayout}. An abstract class, so overrides may call super.
 */
public abstract class MaterialRefreshListener {

    /**
     * The user pulled the content down from its top.
     */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /**
     * The user pulled up at the end of the content while load more is on.
     */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    /**
     * A refresh ended through {@link MaterialRefreshLayout#finishRefresh()}.
     */
    public void onfinish() {
    }
}
