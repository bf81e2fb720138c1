// Stand-in for the support library's big-text notification style: the expanded notification shows the whole text.
package a0;

public class t_2 {
}
