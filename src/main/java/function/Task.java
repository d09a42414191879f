/*
 * A marker interface that extends kotlin.Function and declares no methods of its own.
 */
package function;

public
interface Task extends kotlin.Function {
}
