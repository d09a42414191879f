/*
 * Work handed the store's database object; it returns any result.
 */
package store;

/** Work done with the store's database. */
public interface DatabaseFunction {
    Object applyToDatabase(Object db);
}
