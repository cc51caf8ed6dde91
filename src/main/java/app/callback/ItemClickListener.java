/*
 * Single-method listener that receives an integer action code for an item click.
 */
package app.callback;

public interface ItemClickListener {


    void onItemsClick(int action);
}
