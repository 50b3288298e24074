/*
 * Wraps a certificate list as a no-argument function. invoke returns the stored list unchanged;
 * kind selects a switch branch, but both branches return the same list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class CertificateListTask implements Function0 {
	public final int kind;
	public final List certificates;

	public CertificateListTask(int i, List list) {
		this.kind = i;
		this.certificates = list;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		List list = this.certificates;
		switch (i) {
			case 0:
				return list;
			default:
				return list;
		}
	}
}
