// Stand-in for Minecraft's net.minecraft.entity.ai.goal.GoalSelector: each tick it stops the running goals that should
// not go on, starts, in priority order (lower number first), each goal that wants to run and whose flags are free or
// held by preemptible goals of lower priority (which it then stops), and ticks the running goals.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> flagGoals = new EnumMap<>(Goal.Flag.class);

    /** addGoal */
    public void func_75776_a(int priority, Goal goal) {
        int index = 0;
        while (index < this.goals.size() && this.goals.get(index).priority <= priority) index++;
        this.goals.add(index, new Entry(priority, goal));
    }

    /** removeGoal: stops the goal if it runs, and removes it. */
    public void func_85156_a(Goal goal) {
        for (Iterator<Entry> it = this.goals.iterator(); it.hasNext();) {
            Entry entry = it.next();
            if (entry.goal == goal) {
                if (entry.running) this.stop(entry);
                it.remove();
            }
        }
    }

    /** tick */
    public void func_75774_a() {
        for (Entry entry : new ArrayList<>(this.goals)) {
            if (entry.running && !entry.goal.func_75253_b()) this.stop(entry);
        }
        for (Entry entry : new ArrayList<>(this.goals)) {
            if (entry.running || !this.goals.contains(entry)) continue;
            boolean free = true;
            for (Goal.Flag flag : entry.goal.func_220683_h()) {
                Entry holder = this.flagGoals.get(flag);
                if (holder != null && !(holder.goal.func_220685_C_() && entry.priority < holder.priority)) free = false;
            }
            if (free && entry.goal.func_75250_a()) {
                for (Goal.Flag flag : entry.goal.func_220683_h()) {
                    Entry holder = this.flagGoals.get(flag);
                    if (holder != null && holder.running) this.stop(holder);
                    this.flagGoals.put(flag, entry);
                }
                entry.running = true;
                entry.goal.func_75249_e();
            }
        }
        for (Entry entry : new ArrayList<>(this.goals)) {
            if (entry.running) entry.goal.func_75246_d();
        }
    }

    /** Every goal added, in priority order (a stand-in helper). */
    public List<Goal> getGoals() {
        List<Goal> goals = new ArrayList<>();
        for (Entry entry : this.goals) goals.add(entry.goal);
        return goals;
    }

    /** The goals that run now, in priority order. */
    public List<Goal> getRunningGoals() {
        List<Goal> running = new ArrayList<>();
        for (Entry entry : this.goals) if (entry.running) running.add(entry.goal);
        return running;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.func_75251_c();
        this.flagGoals.values().removeIf(holder -> holder == entry);
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
