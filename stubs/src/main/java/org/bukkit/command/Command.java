// Stand-in for Bukkit's Command: only the name the plug-in reads.
package org.bukkit.command;

public interface Command {
    String getName();
}
