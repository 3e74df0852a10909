// Stand-in for the androidx data-binding runtime, written from the app's callers, not the real library.
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil uses. The app is the only module with bound layouts, so the
 * merged mapper is the app's own mapper.
 */
public class DataBinderMapperImpl extends com.lorralix.srnfctool.DataBinderMapperImpl {
}
