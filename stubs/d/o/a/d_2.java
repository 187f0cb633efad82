// Stand-in for the AestheticDialog library's click listener, under its shrunk name.
package d.o.a;

import com.thecode.aestheticdialogs.AestheticDialog;

public interface d_2 {
    void a(AestheticDialog.a builder);
}
