package widgets;

/**
 * The caller's type that TaggedClickListener hands any tag but 0 to: onItemAction() is the item's
 * action.
 */
public interface ItemAdapter {
    void onItemAction();
}
