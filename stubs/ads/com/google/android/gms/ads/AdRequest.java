// Substituto da requisição do serviço de anúncios, que não é reconstruído aqui; não carrega nada.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
