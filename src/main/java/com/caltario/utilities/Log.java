/*
 * Prints one line to standard output when enabled: the first argument's simple class name, then
 * each remaining argument after a space.
 */
package com.caltario.utilities;

public class Log{
	public static boolean enabled=true;
	public static void trace(Object... args){
		if(!enabled)return;
		System.out.print(args[0].getClass().getSimpleName()+":--");
	for(int i=1, n = args.length; i < n; i++){
		System.out.print(" ");
		System.out.print(args[i]);
}
		System.out.print("\n");
	}
}
