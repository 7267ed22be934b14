/*
 * Starts the stub as a real web server on a free port, then starts a client context with no web
 * server whose Feign clients reach the stub. Simple discovery registers the stub's URL under the
 * name accounts-permission. Closing the client context also closes the stub.
 */
package com.rl.accounts.permission.example;

import com.rl.accounts.permission.stubs.AccountsPermissionStub;
import com.rl.accounts.permission.web.manage.api.FreeControllerApi;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.event.ContextClosedEvent;

@SpringBootApplication
@EnableFeignClients("com.rl.accounts.permission.web.manage.api")
public class Example {
	public static ConfigurableApplicationContext start() {
		// Port 0 lets the OS choose a port, which is then read back from local.server.port.
		var service = new SpringApplicationBuilder(AccountsPermissionStub.class).run("--server.port=0");
		var caller = new SpringApplicationBuilder(Example.class).properties(
				"spring.main.web-application-type=none", "spring.main.allow-bean-definition-overriding=true",
				"spring.cloud.discovery.client.simple.instances.accounts-permission[0].uri=http://localhost:"
						+ service.getEnvironment().getProperty("local.server.port")).run();
		// Ties the stub's lifetime to the caller, so the try-with-resources in main shuts both
		// down.
		caller.addApplicationListener((ContextClosedEvent e) -> service.close());
		return caller;
	}

	public static void main(String[] args) {
		try (var caller = start()) {
			// Expects username and password as the first two arguments; if either is missing, the
			// call throws ArrayIndexOutOfBoundsException.
			System.out.println(caller.getBean(FreeControllerApi.class).login(args[0], args[1]));
		}
	}
}
