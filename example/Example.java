/*
 * Runs one sign-in flow end to end from the command line, with args[0] as a service URL and
 * args[1] and args[2] as a mobile number and country code; these two are read only once the URL
 * matches a registered service. It finds or creates the matching account, builds a root login
 * ticket and a service ticket for that URL, and stores both in the ticket registry. It then reads
 * the service ticket back and checks it against the same URL.
 */
import com.ixtavan.authentication.Authentication;
import com.ixtavan.authentication.principal.Service;
import com.ixtavan.dao.OrgAccountDao;
import com.ixtavan.dao.po.OrgAccount;
import com.ixtavan.services.RegisteredService;
import com.ixtavan.services.ServicesManager;
import com.ixtavan.ticket.ServiceTicket;
import com.ixtavan.ticket.TicketGrantingTicket;
import com.ixtavan.ticket.TicketGrantingTicketImpl;
import com.ixtavan.ticket.registry.TicketRegistry;

import java.util.UUID;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Example {

	public static void main(String[] args) {
		Service service = new Service(args[0]);
		// The try-with-resources closes the Spring context on every exit, the early return
		// included.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("classpath:applicationContext.xml")) {
			RegisteredService registered = context.getBean(ServicesManager.class).findServiceBy(service);
			if (registered == null) {
				System.out.println("No registered service matches " + args[0]);
				return;
			}
			System.out.println("Service: " + registered.getId() + " " + registered.getName());
			OrgAccountDao accounts = context.getBean(OrgAccountDao.class);
			OrgAccount account = accounts.findByMobile(args[1], args[2]);
			if (account == null) {
				account = new OrgAccount();
				account.setMobile(args[1]);
				account.setCountryCode(args[2]);
				accounts.save(account);
				System.out.println("Account saved: " + account.getId());
			} else {
				System.out.println("Account found: " + account.getId());
			}
			TicketGrantingTicket login = new TicketGrantingTicketImpl(TicketGrantingTicket.PREFIX + "-" + UUID.randomUUID(),
					null, new Authentication(String.valueOf(account.getId())), 1800);
			ServiceTicket ticket = login.grantServiceTicket(ServiceTicket.PREFIX + "-" + UUID.randomUUID(), service, true);
			TicketRegistry registry = context.getBean(TicketRegistry.class);
			registry.addTicket(login);
			registry.addTicket(ticket);
			System.out.println("Tickets stored: " + login.getId() + " " + ticket.getId());
			// The check runs on the ticket read back from the registry, not on the local object.
			ServiceTicket stored = (ServiceTicket) registry.getTicket(ticket.getId());
			System.out.println("Service ticket valid for " + args[0] + ": " + stored.isValidFor(service));
		}
	}
}
