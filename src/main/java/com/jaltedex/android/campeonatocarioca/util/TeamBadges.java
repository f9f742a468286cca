/*
 * Maps a numeric team id to the drawable resource of its badge through a fixed switch. The ids
 * handled are 51 to 66, 81 and 82.
 */
package com.jaltedex.android.campeonatocarioca.util;

import com.jaltedex.android.campeonatocarioca.R;

public class TeamBadges {
	public static int badgeFor(int teamId) {
		int badge;
		switch ( teamId ) {
			case 51:	badge = R.drawable.vasco;		break;
			case 52:	badge = R.drawable.botafogo;	break;
			case 53:	badge = R.drawable.flamengo;	break;
			case 54:	badge = R.drawable.volta_redonda; 	break;
			case 55: 	badge = R.drawable.madureira;	break;
			case 56:	badge = R.drawable.macae;		break;
			case 57:	badge = R.drawable.cabofriense;	break;
			case 58:	badge = R.drawable.bangu;		break;
			case 59:	badge = R.drawable.friburguense;	break;
			case 60:	badge = R.drawable.resende;		break;
			case 61:	badge = R.drawable.barramansa;	break;
			case 62:	badge = R.drawable.tigres;		break;
			case 63:	badge = R.drawable.bonsucesso;	break;
			case 64:	badge = R.drawable.boavista;	break;
			case 65:	badge = R.drawable.nova_iguacu;	break;
			case 66:	badge = R.drawable.fluminense;	break;
			case 81:	badge = R.drawable.portuguesa_rj;	break;
			case 82:	badge = R.drawable.america_rj;		break;
			// Any other id, including 67 to 80, gets the nao_definido drawable, so every call
			// returns a drawable resource id.
			default:	badge = R.drawable.nao_definido;	break;
		}
		
		return badge;
	}
}
