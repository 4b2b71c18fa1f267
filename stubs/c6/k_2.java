// Stand-in for the crash report thread builder: importance, name and frames.
package c6;

import java.util.List;

public class k_2 {
    public int s;
    public String t;
    public List u;

    public ThreadInfo e() {
        return new ThreadInfo(s, t, u);
    }

    public static class ThreadInfo {
        public final int importance;
        public final String name;
        public final List frames;

        ThreadInfo(int importance, String name, List frames) {
            this.importance = importance;
            this.name = name;
            this.frames = frames;
        }
    }
}
