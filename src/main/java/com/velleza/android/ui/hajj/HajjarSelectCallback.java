package com.velleza.android.ui.hajj;

import Q7.E_2;

import com.velleza.android.HajjArRoute;

public final class HajjarSelectCallback implements f8.a_2 {
    public final int kind;
    public final f8.l_2 onSelect;

    public HajjarSelectCallback(int kind, f8.l_2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f8.l_2 onSelect = this.onSelect;
        // Every kind passes the same literal "hajjar" to onSelect, once per call.
        switch (kind) {
            case 0: {
                HajjArRoute route = HajjArRoute.hajjar;
                onSelect.invoke("hajjar");
                return E_2.a;
            }
            default: {
                HajjArRoute route = HajjArRoute.hajjar;
                onSelect.invoke("hajjar");
                return E_2.a;
            }
        }
    }
}
