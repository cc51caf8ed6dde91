package u863au55bcu5f63u4f6du5ca0;

import androidx.viewbinding.ViewBinding;

/** The view binding type some bindings implement: the same as androidx's ViewBinding. */
public interface u9f3eu89dbu9879u5858u7045u8369u94adu8638u70deu612fu5823_2 extends ViewBinding {
}
