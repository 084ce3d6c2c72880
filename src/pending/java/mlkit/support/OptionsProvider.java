/*
 * Holds a thick/thin flag and an options value, and zza turns them into an ef by driving builder
 * objects from the ML Kit internal text library. Each zza call builds fresh objects from the two
 * final fields.
 */
package mlkit.support;

import com.google.android.gms.internal.mlkit_vision_text_common.ef;
import com.google.android.gms.internal.mlkit_vision_text_common.ib_2;
import com.google.android.gms.internal.mlkit_vision_text_common.nd_2;
import com.google.android.gms.internal.mlkit_vision_text_common.of_2;
import com.google.android.gms.internal.mlkit_vision_text_common.sf_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

public final class OptionsProvider implements of_2 {

  public final boolean thick;

  public final zzmv options;

  @Override
  public final ef zza() {
    boolean thick = this.thick;
    zzmv options = this.options;
    ib_2 builder = new ib_2();
    // TYPE_THICK is chosen when the flag is true, and TYPE_THIN otherwise.
    builder.e(thick ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
    nd_2 optionsBuilder = new nd_2();
    // The stored options go into a second builder, and its c() result is passed to the first
    // builder through g() before sf_2.a produces the returned value.
    optionsBuilder.b(options);
    builder.g(optionsBuilder.c());
    return sf_2.a(builder);
  }

  public OptionsProvider(boolean thick, zzmv options) {
    this.thick = thick;
    this.options = options;
  }
}
