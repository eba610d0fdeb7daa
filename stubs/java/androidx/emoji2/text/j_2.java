// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (load is obfuscated to m); only what callers use.
package androidx.emoji2.text;

import app.support.CommonSupport;

public interface j_2 {
    void m(CommonSupport callback);
}
