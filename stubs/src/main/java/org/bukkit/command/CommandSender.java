// Stand-in for Bukkit's CommandSender: whoever a command answers.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
