import de.lorvabex.kernpruefung.aag.BausteinDBZUPruefer;
import de.lorvabex.kernpruefung.aag.SatzDSERPruefer;
import de.lorvabex.kernpruefung.aag.Version;
import java.util.Map;

/**
 * Checks the DBZU block given as first argument; the optional second and third arguments are
 * the DSER record's Erstellungsdatum and Beschaeftigt-seit date.
 */
public class PruefeDBZU {

	public static void main(String[] args) throws Exception {
		BausteinDBZUPruefer pruefer = new BausteinDBZUPruefer();
		if (args.length > 1) {
			SatzDSERPruefer satzPruefer = new SatzDSERPruefer();
			satzPruefer.setDatumErstellung(args[1]);
			if (args.length > 2) {
				satzPruefer.setBeschaeftigtSeit(args[2]);
			}
			pruefer.setSatzPruefer(satzPruefer);
		}

		pruefer.setSatz(args[0]);
		pruefer.pruefe();

		for (Map.Entry<String, String> meldung : pruefer.getRueckgabeMeldungen().entrySet()) {
			System.out.println(meldung.getKey() + " " + meldung.getValue());
		}
		System.out.println("Storno: " + pruefer.isStorno());
		System.out.println(Version.getInstance().getProject() + " " + Version.getInstance().getVersion());
	}
}
